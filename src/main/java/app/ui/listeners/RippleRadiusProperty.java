package app.ui.listeners;

import android.util.Property;

import com.calteren.chatgpt.ui.customview.RippleLayout;

/**
 * Animator property that reads the radius through RippleLayout.getRadius and writes it through
 * setRadius, so the ripple size can be animated as a float.
 */
public final class RippleRadiusProperty extends Property {
    @Override
    public final Object get(Object obj) {
        RippleLayout rippleLayout = (RippleLayout) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rippleLayout, "obj");
        return RippleLayout.getRadius(rippleLayout);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        RippleLayout rippleLayout = (RippleLayout) obj;
        float floatValue = ((Number) obj2).floatValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rippleLayout, "obj");
        rippleLayout.setRadius(floatValue);
    }

    public RippleRadiusProperty(Class<Float> cls) {
        super(cls, "radius");
    }
}
