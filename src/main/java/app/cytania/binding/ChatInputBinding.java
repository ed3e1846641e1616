package app.cytania.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calteren.chatgpt.ui.customview.NewTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the chat input bar's views; every field is set once in the constructor and never changes.
 */
public final class ChatInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The name is spelled this way in the layout; renaming it here alone would break the match with
   * the view id.
   */
  @NonNull
  public final ImageButton ibCampera;

  @NonNull
  public final ImageButton ibGallery;

  @NonNull
  public final LinearLayout llInputText;

  @NonNull
  public final NewTextView prompt;

  @NonNull
  public final TextView textCamera;

  @NonNull
  public final TextView textGallery;

  @NonNull
  public final TextView textVoice;

  @NonNull
  public final ImageView vmNavigation;

  /**
   * Arguments are stored in the order given; callers must pass each view in its matching slot, as
   * several share a type.
   */
  public ChatInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibCampera, @NonNull ImageButton ibGallery,
      @NonNull LinearLayout llInputText, @NonNull NewTextView prompt,
      @NonNull TextView textCamera, @NonNull TextView textGallery, @NonNull TextView textVoice,
      @NonNull ImageView vmNavigation) {
    this.rootView = rootView;
    this.ibCampera = ibCampera;
    this.ibGallery = ibGallery;
    this.llInputText = llInputText;
    this.prompt = prompt;
    this.textCamera = textCamera;
    this.textGallery = textGallery;
    this.textVoice = textVoice;
    this.vmNavigation = vmNavigation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root.
    return rootView;
  }

}
