/*
 * Settings-tab data binding with no variables. The public constructor has mapBindings walk the
 * inflated tree once and fill a 31-slot array, placing each view whose id is in sViewsWithIds at
 * its listed slot, with the root in slot 0. The private constructor casts each slot to its
 * expected type, then tags the root with this binding and marks it dirty. Because nothing is
 * bound, a rebind only resets dirtyFlags, and hasPendingBindings reads that flag.
 */
package app.cytania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chatai.aigpt.cytania.R;

public final class FragmentSettingTabBindingImpl extends FragmentSettingTabBinding {
   /**
    * Starts at -1 (all bits set) and becomes 1 from invalidateAll in the constructor;
    * hasPendingBindings treats any nonzero value as pending, and executeBindings sets it to 0.
    * Every read and write takes the lock on this.
    */
   public long dirtyFlags = -1;

   /**
    * Maps a view id to its slot in the array from mapBindings; slots 1 to 30 are listed here, and
    * slot 0 is the root.
    */
   public static final SparseIntArray sViewsWithIds;

   public FragmentSettingTabBindingImpl(@NonNull final View rootView, @NonNull final DataBindingComponent bindingComponent) {
      // 31 is the root slot plus the 30 ids in sViewsWithIds; a new id needs both a new slot and a
      // larger count.
      this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 31, null, sViewsWithIds));
   }

   private FragmentSettingTabBindingImpl(final View rootView, final DataBindingComponent bindingComponent, final Object[] bindings) {
      // Slot indexes must match sViewsWithIds and the order of the base constructor's parameters;
      // for example, slot 1 (btnBack) is cast to ImageView and passed first. A mismatched index
      // fails here with ClassCastException.
      super(bindingComponent, rootView, (ImageView) bindings[1], (TextView) bindings[6], (ConstraintLayout) bindings[10],
            (ConstraintLayout) bindings[3], (TextView) bindings[23], (TextView) bindings[26], (TextView) bindings[15],
            (TextView) bindings[27], (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[25],
            (TextView) bindings[19], (TextView) bindings[29], (TextView) bindings[21], (TextView) bindings[28]);
      // views without a field are still type-checked
      ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
      Guideline guideline = (Guideline) bindings[30];
      ImageView imageView2 = (ImageView) bindings[7];
      ImageView imgLanguage = (ImageView) bindings[11];
      ImageView imvHeaderInApp = (ImageView) bindings[4];
      TextView textView4 = (TextView) bindings[5];
      TextView tvLanguageLabel = (TextView) bindings[12];
      TextView tvMyGallery = (TextView) bindings[9];
      TextView tvTitle = (TextView) bindings[2];
      View view = (View) bindings[16];
      View view0 = (View) bindings[14];
      View view2 = (View) bindings[18];
      View view3 = (View) bindings[20];
      View view4 = (View) bindings[22];
      View view5 = (View) bindings[24];
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Stores this binding on the root under R.id.dataBinding, so the binding can be found again
      // from the view.
      rootView.setTag(R.id.dataBinding, this);
      // Must run last, once every field is set, because it schedules a rebind of this binding.
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
              dirtyFlags = 0x1;
      }
      // Called outside the lock, so the scheduled rebind does not run while this method holds the
      // monitor.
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
      // The layout has no expressions, so the only work is clearing the dirty flag, which makes
      // hasPendingBindings return false.
      synchronized(this) {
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
    // No observable fields are tracked, so a change never asks for a rebind.
    return false;
  }
  static {
      // Built once in the static initializer, before any constructor reads it through mapBindings.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.btnBack, 1);
      sViewsWithIds.put(R.id.tvTitle, 2);
      sViewsWithIds.put(R.id.inAppLayout, 3);
      sViewsWithIds.put(R.id.imvHeaderInApp, 4);
      sViewsWithIds.put(R.id.textView4, 5);
      sViewsWithIds.put(R.id.btnTryNow, 6);
      sViewsWithIds.put(R.id.imageView2, 7);
      sViewsWithIds.put(R.id.constraintLayout, 8);
      sViewsWithIds.put(R.id.tvMyGallery, 9);
      sViewsWithIds.put(R.id.ctlLanguage, 10);
      sViewsWithIds.put(R.id.imgLanguage, 11);
      sViewsWithIds.put(R.id.tvLanguageLabel, 12);
      sViewsWithIds.put(R.id.tvNameLanguage, 13);
      sViewsWithIds.put(R.id.view0, 14);
      sViewsWithIds.put(R.id.tvHowToUse, 15);
      sViewsWithIds.put(R.id.view, 16);
      sViewsWithIds.put(R.id.tvPrivacy, 17);
      sViewsWithIds.put(R.id.view2, 18);
      sViewsWithIds.put(R.id.tvTermOfUse, 19);
      sViewsWithIds.put(R.id.view3, 20);
      sViewsWithIds.put(R.id.tvWriteReview, 21);
      sViewsWithIds.put(R.id.view4, 22);
      sViewsWithIds.put(R.id.tvContactUs, 23);
      sViewsWithIds.put(R.id.view5, 24);
      sViewsWithIds.put(R.id.tvShare, 25);
      sViewsWithIds.put(R.id.tvFacebook, 26);
      sViewsWithIds.put(R.id.tvInstagram, 27);
      sViewsWithIds.put(R.id.tvYoutube, 28);
      sViewsWithIds.put(R.id.tvTiktok, 29);
      sViewsWithIds.put(R.id.guideline, 30);
   };
}
