package app.chat.history;

/**
 * Implemented by the fragment component: called once by HiltFragmentBaseB when its fragment
 * attaches. The fragment has no injected fields.
 */
public interface Refreshable {
    void refresh();
}
