package transition;

import load.DataSource;

/**
 * Both implementations here hand back shared or cached instances rather than new ones.
 */
public interface TransitionFactory<R> {
    /**
     * Return a {@link Transition} for the given {@link DataSource}.
     */
    Transition build(DataSource dataSource);
}
