/*
 * Exposes a ripple layout's radius as an animatable Property named "radius". It reads through the
 * static RippleLayout.getRadius and writes through setRadius.
 */
package app.ui.listeners;

import android.util.Property;

import com.calteren.chatgpt.ui.customview.RippleLayout;

public final class RippleRadiusProperty extends Property {
    @Override
    public final Object get(Object target) {
        RippleLayout rippleLayout = (RippleLayout) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rippleLayout, "obj");
        return RippleLayout.getRadius(rippleLayout);
    }

    @Override
    public final void set(Object target, Object value) {
        RippleLayout rippleLayout = (RippleLayout) target;
        // Any Number is accepted and converted to float, so an integer 12 is set as 12.0f.
        float floatValue = ((Number) value).floatValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rippleLayout, "obj");
        rippleLayout.setRadius(floatValue);
    }

    public RippleRadiusProperty(Class<Float> valueType) {
        super(valueType, "radius");
    }
}
