/*
 * Holds the chat screen's root and its four named child views, so callers use typed fields instead
 * of repeated lookups. The inflate overloads load activity_chat_ai_v4 and pass it to bind. bind
 * finds each child, fails on the first one that is absent and builds the instance. The constructor
 * can also be called directly with views found elsewhere.
 */
package app.cytania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calteren.chatgpt.ui.activity.chatbot.ChatRecycleView;
import com.calteren.chatgpt.ui.customview.ViewInputBoxText;
import com.chatai.aigpt.cytania.R;

/**
 * View binding for layout activity_chat_ai_v4: the chat screen (ChatAiV4Activity).
 */
public final class ActivityChatAiV4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ChatRecycleView chatView;

  @NonNull
  public final ViewInputBoxText inputView;

  @NonNull
  public final TextView tvTitle;

  public ActivityChatAiV4Binding(@NonNull ConstraintLayout root, @NonNull ImageView btnBack,
      @NonNull ChatRecycleView chatView, @NonNull ViewInputBoxText inputView, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.chatView = chatView;
    this.inputView = inputView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChatAiV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatAiV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching happens only through the explicit addView below, and when attachToParent is true
    // the parent must not be null.
    View view = inflater.inflate(R.layout.activity_chat_ai_v4, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityChatAiV4Binding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so a break out of the labelled block leaves the
    // missing view's ID in it. For example, with btnBack found and chatView absent, the exception
    // names chatView.
    int id = R.id.btnBack;
    missingId: {
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.chatView;
      ChatRecycleView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }
      id = R.id.inputView;
      ViewInputBoxText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityChatAiV4Binding((ConstraintLayout) rootView, btnBack, chatView, inputView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
