package app.ui.listeners;

import android.util.Property;

import com.calteren.chatgpt.ui.customview.RippleLayout;

/**
 * Animator property that reads rippleAlpha directly and writes it through setRippleAlpha, so an
 * ObjectAnimator can drive the alpha as an int.
 */
public final class RippleAlphaProperty extends Property {
    @Override
    public final Object get(Object obj) {
        RippleLayout rippleLayout = (RippleLayout) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rippleLayout, "object");
        return rippleLayout.rippleAlpha;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        RippleLayout rippleLayout = (RippleLayout) obj;
        // Any Number is accepted; fractional animator values are truncated by intValue.
        int intValue = ((Number) obj2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rippleLayout, "object");
        rippleLayout.setRippleAlpha(intValue);
    }

    public RippleAlphaProperty(Class<Integer> cls) {
        super(cls, "rippleAlpha");
    }
}
