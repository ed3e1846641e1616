package app.image;

import android.graphics.drawable.Drawable;

import app.priority.Initializable;
import app.priority.Resource;

import helpers.ViewBindingUtils;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {

    public final T drawable;

    public DrawableResource(T t) {
        ViewBindingUtils.requireNonNull(t);
        this.drawable = t;
    }

    @Override
    public final Object get() {
        T t = this.drawable;
        Drawable.ConstantState constantState = t.getConstantState();
        return constantState == null ? t : constantState.newDrawable();
    }
}
