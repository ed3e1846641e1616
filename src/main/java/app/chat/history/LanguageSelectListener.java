package app.chat.history;

/**
 * Receives the language sheet as an argument.
 */
public interface LanguageSelectListener {
    void onLanguageSelected(LanguageBottomSheet languageBottomSheet);
}
