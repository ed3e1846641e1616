package transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/**
 * The animationId value is used as the cross-fade duration.
 */
public final class RoundedTransformation implements TransitionFactory<Drawable> {
    public final int animationId;
    public CrossFadeTransition transition;

    public RoundedTransformation(int animationId) {
        this.animationId = animationId;
    }

    @Override
    public final Transition build(DataSource dataSource) {
        // Images served from the memory cache appear at once, without any animation.
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoTransition.NO_TRANSITION;
        } else {
            // The cross-fade is built lazily once and then reused for every later non-memory load.
            if (transition == null) {
                transition = new CrossFadeTransition(animationId, /* crossFadeEnabled= */ false);
            }
            return transition;
        }
    }
}
