package app.chat.history;

/**
 * Hilt injector hook of SubscribeFragment (called from its base HiltSubscribeFragment on attach).
 */
public interface SubscribeFragmentInjector {
    /**
     * Takes the fragment itself so the component can set its injected fields when the base calls
     * this on attach.
     */
    void injectSubscribeFragment(SubscribeFragment fragment);
}
