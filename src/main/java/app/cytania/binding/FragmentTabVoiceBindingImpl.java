package app.cytania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calteren.chatgpt.ui.customview.ViewVoiceMenu;
import com.chatai.aigpt.cytania.R;

/**
 * Binding for the voice tab layout: a ConstraintLayout root, a bot image and the voice menu view.
 */
public final class FragmentTabVoiceBindingImpl extends FragmentTabVoiceBinding {
  /**
   * Starts at -1 (all bits set), so the binding reads as pending until the first bind clears it.
   */
  public long dirtyFlags = -1;

  /**
   * View id to slot number; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  public FragmentTabVoiceBindingImpl(@NonNull final View rootView,
      @NonNull final DataBindingComponent bindingComponent) {
    // 3 slots: the root, imvBot in slot 1 and voiceMenu in slot 2.
    this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
  }

  private FragmentTabVoiceBindingImpl(final View rootView, final DataBindingComponent bindingComponent,
      final Object[] bindings) {
    // Only slot 2 becomes a field; slot 1, the bot image, is not exposed.
    super(bindingComponent, rootView, (ViewVoiceMenu) bindings[2]);
    // the bot image has no field but is still type-checked
    ImageView imvBot = (ImageView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the same root view hand back this binding.
    rootView.setTag(R.id.dataBinding, this);
    // Marks the binding dirty so a first bind is scheduled.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Flags change only under this lock, the same one the check and the bind take.
    synchronized(this) {
        dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting the flags is all the bind does, as nothing is bound to data.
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
    // No observed fields, so no change is ever reported.
    return false;
  }
  static {
    sViewsWithIds = new SparseIntArray();
    // These slots must match the indexes cast in the private constructor; the count of 3 is the
    // highest slot plus one.
    sViewsWithIds.put(R.id.imvBot, 1);
    sViewsWithIds.put(R.id.voiceMenu, 2);
  };
}
