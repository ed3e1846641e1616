package app.chat.history;

/**
 * Callback fired when a LanguageCharSelectorFragment changes its language.
 */
public interface LanguageChangeListener {
    void onLanguageChanged(LanguageCharSelectorFragment fragment);
}
