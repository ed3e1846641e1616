package app.chat.history;

/**
 * Hilt injector hook called by HiltRefreshFragment on attach; the fragment type behind it has no
 * injected fields, so the hook takes no argument.
 */
public interface RefreshFragmentInjector {
    /**
     * Nothing on the fragment can be reached from here, so a screen that needs injected fields
     * needs a hook that takes it.
     */
    void injectRefreshFragment();
}
