/*
 * Defines Glide transition options for Drawable targets. Equality requires the same class and
 * equal base options.
 */
package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

public final class GlideRequestOptions extends TransitionOptions<GlideRequestOptions,Drawable> {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof GlideRequestOptions && super.equals(obj);
    }

    /**
     * It delegates so that objects that are equal by equals() also hash alike.
     */
    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
