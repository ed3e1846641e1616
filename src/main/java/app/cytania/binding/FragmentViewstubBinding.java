/*
 * Abstract base for a layout whose single content is a ViewStub wrapped in a ViewStubProxy; a
 * subclass builds the proxy and passes it in.
 */
package app.cytania.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class FragmentViewstubBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below and never changed.
   */
  public static final int NO_FLAGS;

  @NonNull
  public final ViewStubProxy fragmentViewStub;

  static {
    NO_FLAGS = 0;
  }

  public FragmentViewstubBinding(Object _bindingComponent, View _root,
      ViewStubProxy fragmentViewStub) {
    // 0 observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.fragmentViewStub = fragmentViewStub;
  }
}
