/*
 * Holds the first offer page's Continue button, picture and label under a ConstraintLayout root,
 * for a caller that has already found them. Nothing here inflates or checks.
 */
package app.cytania.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout_preview_one (included in fragment_subscribe as previewOneLayout): the first offer page.
 */
public final class LayoutPreviewOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView imvContent;

  @NonNull
  public final TextView tvLabel;

  /**
   * Arguments map to the fields in declared order. NonNull is not enforced at run time, so a
   * missing view shows up only when a field is used.
   */
  public LayoutPreviewOneBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton btnContinue,
      @NonNull ImageView imvContent,
      @NonNull TextView tvLabel) {
    this.root = root;
    this.btnContinue = btnContinue;
    this.imvContent = imvContent;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
