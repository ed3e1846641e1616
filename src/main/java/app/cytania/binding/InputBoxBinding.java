/*
 * Holds the chat input bar's root, its text field and its controls: the scan, send, suggest, close
 * and voice views, plus the free-message label. inflate loads view_input_box_text and passes it to
 * bind. bind finds the seven children in order, stops at the first missing one and builds the
 * instance. The constructor can also take views found elsewhere.
 */
package app.cytania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chatai.aigpt.cytania.R;

/**
 * View binding for layout view_input_box_text: the input bar of the chat tab and the chat screen
 * (com.calteren.chatgpt.ui.customview.ViewInputBoxText).
 */
public final class InputBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View btnScan;

  @NonNull
  public final View btnSend;

  @NonNull
  public final AppCompatImageView btnSuggest;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final ImageView imvVoice;

  @NonNull
  public final TextView tvFreeMessage;

  public InputBoxBinding(@NonNull ConstraintLayout root, @NonNull View btnScan, @NonNull View btnSend,
      @NonNull AppCompatImageView btnSuggest, @NonNull EditText edtInput, @NonNull AppCompatImageView imvClose,
      @NonNull ImageView imvVoice, @NonNull TextView tvFreeMessage) {
    this.root = root;
    this.btnScan = btnScan;
    this.btnSend = btnSend;
    this.btnSuggest = btnSuggest;
    this.edtInput = edtInput;
    this.imvClose = imvClose;
    this.imvVoice = imvVoice;
    this.tvFreeMessage = tvFreeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument inflate exists. The parent lends layout params, and the view is
    // attached by addView only when attachToParent is true, which then needs a non-null parent.
    View view = inflater.inflate(R.layout.view_input_box_text, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static InputBoxBinding bind(@NonNull View rootView) {
    // The labelled block lets each failed lookup break to one shared throw. id is updated before
    // every lookup, so it names the missing view. For example, with btnScan, btnSend and
    // btnSuggest found but edtInput absent, the message names edtInput.
    int id = R.id.btnScan;
    missingId: {
      View btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }
      id = R.id.btnSend;
      View btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }
      id = R.id.btnSuggest;
      AppCompatImageView btnSuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggest == null) {
        break missingId;
      }
      id = R.id.edtInput;
      // A view with this ID that is not an EditText fails here with ClassCastException, not with
      // the missing-view exception.
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }
      id = R.id.imvClose;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }
      id = R.id.imvVoice;
      ImageView imvVoice = ViewBindings.findChildViewById(rootView, id);
      if (imvVoice == null) {
        break missingId;
      }
      id = R.id.tvFreeMessage;
      TextView tvFreeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMessage == null) {
        break missingId;
      }
      // Reached only when all seven views are found. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new InputBoxBinding((ConstraintLayout) rootView, btnScan, btnSend, btnSuggest, edtInput, imvClose,
          imvVoice, tvFreeMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
