package app.base;

/**
 * Implemented by the activity component: injects the fields every BaseActivityNew has.
 */
public interface BaseActivityInjector {
    /**
     * Called at most once per activity, from BaseActivityNew.inject behind its injected flag.
     */
    void injectBaseActivityNew(BaseActivityNew activity);
}
