package app.chat.history;

/**
 * Hilt injector hook of TabChatFragment (called from its base HiltDataBindingFragment on attach).
 */
public interface ResultCallback {
    void onResult(TabChatFragment fragment);
}
