/*
 * Supplies a transition that never animates, plus a factory that returns it for every data source;
 * both are shared singletons.
 */
package transition;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

public final class NoTransition<R> implements Transition<R> {

    public static final NoTransition<?> NO_TRANSITION = new NoTransition<Object>();
    public static final NoTransitionFactory NO_TRANSITION_FACTORY
            = new NoTransitionFactory<Object>();

    @Override
    public final boolean transition(R current, Transition.ViewAdapter adapter) {
        // False makes Glide set the resource on the target itself, with no animation.
        return false;
    }

    public static final class NoTransitionFactory<R> implements TransitionFactory<R> {
        @Override
        public final Transition build(DataSource dataSource) {
            return NoTransition.NO_TRANSITION;
        }
    }
}
