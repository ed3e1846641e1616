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
  public final ConstraintLayout root;

  /**
   * Each field is named after its view id in item_chat_bot_v4.
   */
  @NonNull
  public final ImageButton btnCopy;

  @NonNull
  public final ImageButton btnPlaySpeech;

  @NonNull
  public final LinearLayout suggestContainerView;

  @NonNull
  public final NewTextView tvBotChat;

  @NonNull
  public final TextView tvSuggestValue1;

  @NonNull
  public final TextView tvSuggestValue2;

  @NonNull
  public final TextView tvSuggestValue3;

  @NonNull
  public final ImageView viewChatWaiting;

  /**
   * Arguments are stored in the order given; callers must pass each view in its matching slot, as
   * several share a type.
   */
  public ChatInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibCampera, @NonNull ImageButton ibGallery,
      @NonNull LinearLayout llInputText, @NonNull NewTextView prompt,
      @NonNull TextView textCamera, @NonNull TextView textGallery, @NonNull TextView textVoice,
      @NonNull ImageView vmNavigation) {
    this.root = rootView;
    this.btnCopy = ibCampera;
    this.btnPlaySpeech = ibGallery;
    this.suggestContainerView = llInputText;
    this.tvBotChat = prompt;
    this.tvSuggestValue1 = textCamera;
    this.tvSuggestValue2 = textGallery;
    this.tvSuggestValue3 = textVoice;
    this.viewChatWaiting = vmNavigation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root.
    return root;
  }

}
