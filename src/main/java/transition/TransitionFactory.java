package transition;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/**
 * Both implementations here hand back shared or cached instances rather than new ones.
 */
public interface TransitionFactory<R> extends com.bumptech.glide.request.transition.TransitionFactory<R> {
    /**
     * Return a {@link Transition} for the given {@link DataSource}.
     */
    Transition build(DataSource dataSource);

    /**
     * Glide asks with the data source and whether this is the first resource; the answer here
     * depends on the data source only.
     */
    @Override
    default Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        return build(dataSource);
    }
}
