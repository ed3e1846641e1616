/*
 * Chooses per load source between no animation and a fade, reusing one lazily built
 * CrossFadeTransition for every load not served from the memory cache.
 */
package transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/**
 * Cross-fades drawables that are not served from the memory cache, over duration milliseconds.
 */
public final class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {
    public final int duration;
    /**
     * Stays null until the first non-memory-cache request; later calls return that same instance.
     */
    public CrossFadeTransition transition;

    public DrawableCrossFadeFactory(int duration) {
        this.duration = duration;
    }

    @Override
    public final Transition build(DataSource dataSource) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoTransition.NO_TRANSITION;
        } else {
            if (transition == null) {
                // False keeps the previous image drawn beneath the new one instead of fading it
                // out.
                transition = new CrossFadeTransition(duration, /* crossFadeEnabled= */ false);
            }
            return transition;
        }
    }
}
