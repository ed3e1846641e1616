/*
 * Exposes a ripple layout's rippleAlpha as an animatable Property named "rippleAlpha". An animator
 * reads the field directly and writes through setRippleAlpha.
 */
package app.ui.listeners;

import android.util.Property;

import com.calteren.chatgpt.ui.customview.RippleLayout;

public final class RippleAlphaProperty extends Property {
    @Override
    public final Object get(Object target) {
        RippleLayout rippleLayout = (RippleLayout) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rippleLayout, "object");
        return rippleLayout.rippleAlpha;
    }

    @Override
    public final void set(Object target, Object value) {
        RippleLayout rippleLayout = (RippleLayout) target;
        // Any Number is accepted and truncated to int, so a value of 127.8 is set as 127.
        int intValue = ((Number) value).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rippleLayout, "object");
        rippleLayout.setRippleAlpha(intValue);
    }

    public RippleAlphaProperty(Class<Integer> valueType) {
        super(valueType, "rippleAlpha");
    }
}
