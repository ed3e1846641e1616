/*
 * Carries one how-to-use step's picture, title and body text under a ConstraintLayout root. With
 * no inflate or bind here, a caller must find the views and construct it directly.
 */
package app.cytania.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for item_preview_how_to_use: one "how to use" step.
 */
public final class ItemPreviewHowToUseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order is image, content, then title. Swapping the two TextView arguments compiles and
   * silently fills the wrong labels.
   */
  public ItemPreviewHowToUseBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imgPreview,
      @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.imgPreview = imgPreview;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
