package app.chat.history;

/**
 * Implemented by the fragment component: called once by LanguageSelectorFragment's Hilt base when
 * it attaches. The fragment has no injected fields.
 */
public interface LanguageSelectorInjector {
    void injectFragment();
}
