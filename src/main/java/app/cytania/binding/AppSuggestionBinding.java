/*
 * Bundles one suggested-app row's root, icon, name, description and download button. It has no
 * inflate or bind, so the caller finds the views itself and passes them to the constructor;
 * getRoot returns the row it was given.
 */
package app.cytania.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for item_app_suggestion: one suggested app on the Explore tab.
 */
public final class AppSuggestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView imvAppIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDescription;

  /**
   * Nothing is looked up or checked here; each field keeps the reference it is handed.
   */
  public AppSuggestionBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnDownload,
      @NonNull ImageView imvAppIcon, @NonNull TextView tvAppName, @NonNull TextView tvDescription) {
    this.root = root;
    this.btnDownload = btnDownload;
    this.imvAppIcon = imvAppIcon;
    this.tvAppName = tvAppName;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
