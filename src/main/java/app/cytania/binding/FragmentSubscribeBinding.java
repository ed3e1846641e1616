/*
 * Subscription screen's view binding: a FrameLayout root plus three nested bindings for
 * sub-layouts, all stored as given. getRoot returns the frame, so attaching it attaches the nested
 * layouts too.
 */
package app.cytania.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FragmentSubscribeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutSubBinding layoutSub;

  @NonNull
  public final LayoutPreviewOneBinding previewOneLayout;

  @NonNull
  public final LayoutPreviewTwoBinding previewTwoLayout;

  public FragmentSubscribeBinding(@NonNull FrameLayout rootView, @NonNull LayoutSubBinding layoutSub,
      @NonNull LayoutPreviewOneBinding previewOneLayout,
      @NonNull LayoutPreviewTwoBinding previewTwoLayout) {
    this.rootView = rootView;
    this.layoutSub = layoutSub;
    this.previewOneLayout = previewOneLayout;
    this.previewTwoLayout = previewTwoLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the frame itself, not a root from any nested binding.
    return rootView;
  }

}
