package app.chat.history;

/**
 * Injection hook that receives a HistoryV4Fragment.
 */
public interface HistoryFragmentBinder {
    void bindFragment(HistoryV4Fragment historyV4Fragment);
}
