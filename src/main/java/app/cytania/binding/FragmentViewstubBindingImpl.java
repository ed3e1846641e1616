/*
 * Binding for a FrameLayout that holds one ViewStub. The constructor wraps the stub in a
 * ViewStubProxy and links the proxy back to this binding, then tags the root and marks it dirty.
 * executeBindings clears the flag and, once the stub has been inflated and has a binding of its
 * own, runs that binding's pending work too.
 */
package app.cytania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.chatai.aigpt.cytania.R;

public final class FragmentViewstubBindingImpl extends FragmentViewstubBinding {
  public long dirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;

  public FragmentViewstubBindingImpl(@NonNull final View rootView,
      @NonNull final DataBindingComponent bindingComponent) {
    // 2 slots: the FrameLayout root in slot 0 and the stub in slot 1.
    this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 2, null, sViewsWithIds));
  }

  private FragmentViewstubBindingImpl(final View rootView, final DataBindingComponent bindingComponent,
      final Object[] bindings) {
    // The raw ViewStub from slot 1 is wrapped so the proxy can later expose both the inflated view
    // and its binding.
    super(bindingComponent, rootView, new ViewStubProxy((ViewStub) bindings[1]));
    // Links the proxy to this binding, which must happen before the stub is inflated.
    fragmentViewStub.setContainingBinding(this);
    ((FrameLayout) bindings[0]).setTag(null);
    // Lets the binding be found from its root view.
    rootView.setTag(R.id.dataBinding, this);
    // Schedules the first rebind after the proxy is set up.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // the stub's layout is only bound once it has been inflated
    ViewDataBinding binding = fragmentViewStub.getBinding();
    if (binding != null) {
      // Runs the nested binding's pending bindings; before inflation getBinding returns null and
      // this step is skipped.
      executeBindingsOn(binding);
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the stub has an id-mapped slot.
    sViewsWithIds.put(R.id.fragmentViewStub, 1);
  };
}
