package app.cytania.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Groups the views of a layout made of a FrameLayout root holding three included sub-layouts, each
 * exposed as its own binding.
 */
public final class FrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutSubBinding layoutSub;

  @NonNull
  public final ContentBinding previewOneLayout;

  @NonNull
  public final FooterBinding previewTwoLayout;

  public FrameBinding(@NonNull FrameLayout rootView, @NonNull LayoutSubBinding includeHeader,
      @NonNull ContentBinding includeLayoutHomeBinding,
      @NonNull FooterBinding includeLayoutHomeBinding1) {
    this.rootView = rootView;
    this.layoutSub = includeHeader;
    this.previewOneLayout = includeLayoutHomeBinding;
    this.previewTwoLayout = includeLayoutHomeBinding1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is always the FrameLayout given to the constructor.
    return rootView;
  }

}
