/*
 * Concrete chat-tab binding. mapBindings fills a 5-slot array from sViewsWithIds, the private
 * constructor casts the slots into the base fields, tags the root with this binding and marks it
 * dirty. A rebind only clears dirtyFlags.
 */
package app.cytania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calteren.chatgpt.ui.customview.ViewInputBoxText;
import com.chatai.aigpt.cytania.R;

/**
 * Binding for the chat tab layout; like the other view-only bindings it has no variables to
 * bind.
 */
public final class FragmentTabChatV4BindingImpl extends FragmentTabChatV4Binding {
  /**
   * -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0, and
   * every access locks on this.
   */
  public long dirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;

  public FragmentTabChatV4BindingImpl(@NonNull final View rootView,
      @NonNull final DataBindingComponent bindingComponent) {
    // 5 slots: the root in slot 0 and the four ids in slots 1 to 4.
    this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
  }

  private FragmentTabChatV4BindingImpl(final View rootView, final DataBindingComponent bindingComponent,
      final Object[] bindings) {
    // Slot order differs from parameter order: slot 2 (inputBox) comes first and slot 1
    // (suggestList) third, so both lists must change together.
    super(bindingComponent, rootView, (ViewInputBoxText) bindings[2], (ProgressBar) bindings[3],
        (RecyclerView) bindings[1], (TextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be retrieved later from its root view.
    rootView.setTag(R.id.dataBinding, this);
    // Runs after every field is set, because it schedules a rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1;
    }
    // Outside the lock, so the scheduled rebind never runs while holding this monitor.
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
      // No expressions to evaluate; clearing the flag is all a rebind does.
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
    // No observables are registered, so this never triggers a rebind.
    return false;
  }
  static {
    // Filled once, before any constructor passes it to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.suggestList, 1);
    sViewsWithIds.put(R.id.inputBox, 2);
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.noInternetText, 4);
  };
}
