package app.chat.history;

/**
 * Hilt injector hook of TabVoiceFragment (called from its base HiltTabVoiceFragment on attach).
 */
public interface TabVoiceFragmentInjector {
    /**
     * Takes the fragment itself so the component can set its injected fields when the base calls
     * this on attach.
     */
    void injectTabVoiceFragment(TabVoiceFragment fragment);
}
