package app.chat.history;

/**
 * Hilt injector hook of HistoryV4Fragment (called from its base HiltHistoryV4Fragment on attach).
 */
public interface HistoryV4FragmentInjector {
    /**
     * Takes the fragment itself so the component can set its injected fields when the base calls
     * this on attach.
     */
    void injectHistoryV4Fragment(HistoryV4Fragment historyV4Fragment);
}
