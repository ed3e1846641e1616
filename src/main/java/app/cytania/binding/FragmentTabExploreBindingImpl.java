/*
 * Explore-tab data binding with no variables. mapBindings walks the layout once into a 9-slot
 * array keyed by sViewsWithIds, and the private constructor casts three RecyclerViews, three
 * TextViews and a ProgressBar into the base class. It then tags the root with this binding and
 * marks it dirty; rebinding only clears the flag.
 */
package app.cytania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chatai.aigpt.cytania.R;

/**
 * Binding for the explore tab layout, exposing its lists, labels and progress bar.
 */
public final class FragmentTabExploreBindingImpl extends FragmentTabExploreBinding {
  /**
   * -1 until invalidateAll sets it to 1 in the constructor; hasPendingBindings reports any nonzero
   * value, and executeBindings sets 0 under the same lock.
   */
  public long dirtyFlags = -1;

  /**
   * View id to slot index; slot 0 is the root and is not listed.
   */
  public static final SparseIntArray sViewsWithIds;

  public FragmentTabExploreBindingImpl(@NonNull final View rootView,
      @NonNull final DataBindingComponent bindingComponent) {
    // 9 slots: the root plus the eight ids, slot 2 being the scroll view that has no field.
    this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 9, null, sViewsWithIds));
  }

  private FragmentTabExploreBindingImpl(final View rootView, final DataBindingComponent bindingComponent,
      final Object[] bindings) {
    // The order follows the base constructor, not the slot numbers: slot 7 (progress) is passed
    // first, then slots 4, 1, 6, 3, 5 and 8.
    super(bindingComponent, rootView, (ProgressBar) bindings[7], (RecyclerView) bindings[4],
        (RecyclerView) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[3],
        (TextView) bindings[5], (TextView) bindings[8]);
    // the scroll view has no field but is still type-checked
    NestedScrollView nestedScrollView = (NestedScrollView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from the view.
    rootView.setTag(R.id.dataBinding, this);
    // Must be the last step, since it schedules a rebind of the now fully set binding.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1;
    }
    // Called after the lock is released.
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
      // Nothing is bound, so this only resets the pending flag.
      this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so the answer is always that no rebind is needed.
    return false;
  }
  static {
    // Initialised in the static block before any constructor uses it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvCategory, 1);
    sViewsWithIds.put(R.id.nestedScrollView, 2);
    sViewsWithIds.put(R.id.tvAppSuggestLabel, 3);
    sViewsWithIds.put(R.id.rvAppSuggest, 4);
    sViewsWithIds.put(R.id.tvCategoryLabel, 5);
    sViewsWithIds.put(R.id.rvCategoryDetail, 6);
    sViewsWithIds.put(R.id.progress, 7);
    sViewsWithIds.put(R.id.tvNoInternetNotify, 8);
  };
}
