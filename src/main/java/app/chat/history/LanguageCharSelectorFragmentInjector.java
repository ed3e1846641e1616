package app.chat.history;

/**
 * Hilt injector hook of LanguageCharSelectorFragment (called from its base on attach).
 */
public interface LanguageCharSelectorFragmentInjector {
    /**
     * Takes the fragment itself so the component can set its injected fields when its base
     * attaches.
     */
    void injectLanguageCharSelectorFragment(LanguageCharSelectorFragment fragment);
}
