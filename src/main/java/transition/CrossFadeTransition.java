/*
 * Fades a newly loaded drawable in over whatever an ImageView currently shows, using a two-layer
 * TransitionDrawable that runs for duration milliseconds.
 */
package transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class CrossFadeTransition implements Transition {
    public final int duration;
    public final boolean crossFadeEnabled;

    public CrossFadeTransition(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public final boolean transition(Object current, Transition.ViewAdapter adapter) {
        // These casts throw ClassCastException unless Glide passes a Drawable and an
        // ImageViewTarget.
        Drawable drawable = (Drawable) current;
        ViewTarget viewTarget = (ImageViewTarget) adapter;
        Drawable previous = ((ImageView) viewTarget.getView()).getDrawable();
        // An empty view still gets a first layer, a transparent ColorDrawable, so the new drawable
        // fades in from nothing.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable transitionDrawable = new TransitionDrawable(
                new Drawable[]{previous, drawable});
        // With crossFadeEnabled false the old layer stays fully drawn underneath while the new one
        // fades in on top.
        transitionDrawable.setCrossFadeEnabled(crossFadeEnabled);
        transitionDrawable.startTransition(duration);
        ((ImageView) viewTarget.getView()).setImageDrawable(transitionDrawable);
        // Returning true tells Glide the view has already been given the resource.
        return true;
    }
}
