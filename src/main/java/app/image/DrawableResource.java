/*
 * Provides the Glide resource base for one drawable. get() hands out a fresh copy where the
 * drawable supports it.
 */
package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {

    public final T drawable;

    public DrawableResource(T drawable) {
        // A null drawable is rejected at construction.
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        T drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // newDrawable() gives each caller its own instance over shared state, so bounds or alpha
        // set by one view do not leak into another. A drawable with no constant state is returned
        // as the same shared instance.
        return constantState == null ? drawable : constantState.newDrawable();
    }
}
