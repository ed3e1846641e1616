package app.chat.history;

/**
 * Hilt injector hook called by HiltFragmentBaseB on attach; the fragment type behind it has no
 * injected fields, so the hook takes no argument.
 */
public interface Refreshable {
    void refresh();
}
