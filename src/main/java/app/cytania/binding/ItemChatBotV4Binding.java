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
 * Holds the bot reply row's views; every field is set once in the constructor and never changes.
 */
public final class ItemChatBotV4Binding implements ViewBinding {
  /**
   * Named root rather than rootView; getRoot returns this field.
   */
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
   * Takes the row's ConstraintLayout and eight child views in a fixed order and stores each one in
   * the field of the same role; rootView is kept as root.
   */
  public ItemChatBotV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCopy, @NonNull ImageButton btnPlaySpeech,
      @NonNull LinearLayout suggestContainerView, @NonNull NewTextView tvBotChat,
      @NonNull TextView tvSuggestValue1, @NonNull TextView tvSuggestValue2, @NonNull TextView tvSuggestValue3,
      @NonNull ImageView viewChatWaiting) {
    this.root = rootView;
    this.btnCopy = btnCopy;
    this.btnPlaySpeech = btnPlaySpeech;
    this.suggestContainerView = suggestContainerView;
    this.tvBotChat = tvBotChat;
    this.tvSuggestValue1 = tvSuggestValue1;
    this.tvSuggestValue2 = tvSuggestValue2;
    this.tvSuggestValue3 = tvSuggestValue3;
    this.viewChatWaiting = viewChatWaiting;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout passed as rootView, which is the view to attach when the row is
    // shown.
    return root;
  }

}
