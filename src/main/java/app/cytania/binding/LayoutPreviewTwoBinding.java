/*
 * Has the same shape as the first offer page's binding, but with a body text, tvContent, where
 * that one has a label. It only stores the Continue button, picture and text under a
 * ConstraintLayout root, with no inflate or bind.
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
 * View binding for layout_preview_two (included in fragment_subscribe as previewTwoLayout): the second offer page.
 */
public final class LayoutPreviewTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView imvContent;

  @NonNull
  public final TextView tvContent;

  /**
   * The fields are final and public, so the set of views is fixed at construction and callers read
   * them directly.
   */
  public LayoutPreviewTwoBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton btnContinue,
      @NonNull ImageView imvContent,
      @NonNull TextView tvContent) {
    this.root = root;
    this.btnContinue = btnContinue;
    this.imvContent = imvContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
