package app.chat.history;

/**
 * Hilt injector hook of TabChatFragment (called from its base HiltTabChatFragment on attach).
 */
public interface TabChatFragmentInjector {
    /**
     * Takes the fragment itself so the component can set its injected fields when the base calls
     * this on attach.
     */
    void injectTabChatFragment(TabChatFragment fragment);
}
