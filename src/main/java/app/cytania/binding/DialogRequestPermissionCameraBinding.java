/*
 * Holds the camera-permission dialog's root, content panel, message text and its cancel and
 * confirm views. inflate loads dialog_request_permission_camera and passes it to bind. bind checks
 * the three child views in order, throws on the first one missing and builds the instance.
 */
package app.cytania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chatai.aigpt.cytania.R;

/**
 * View binding for layout dialog_request_permission_camera: the camera-permission dialog.
 */
public final class DialogRequestPermissionCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View cancelButton;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final TextView tvContent;

  /**
   * The fields keep what is passed with no checks, so a direct caller must supply views that match
   * the layout.
   */
  public DialogRequestPermissionCameraBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout, @NonNull View cancelButton, @NonNull View confirmButton, @NonNull TextView tvContent) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRequestPermissionCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params only; attaching is done by the explicit addView when
    // attachToParent is true, which then requires a non-null parent.
    View view = inflater.inflate(R.layout.dialog_request_permission_camera, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogRequestPermissionCameraBinding bind(@NonNull View rootView) {
    // Only cancelButton, confirmButton and tvContent are looked up, each with its own throw. So
    // the first one missing in that order is reported, by its full resource name.
    View cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelButton);
    if (cancelButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cancelButton));
    }
    View confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirmButton);
    if (confirmButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.confirmButton));
    }
    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvContent));
    }
    // Both root and contentLayout receive rootView, so both fields refer to the same view. That
    // view must be a ConstraintLayout, or the cast throws ClassCastException.
    return new DialogRequestPermissionCameraBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, cancelButton, confirmButton, tvContent);
  }
}
