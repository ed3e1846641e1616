package app.chat.history;

/**
 * Hilt injector hook of LanguageBottomSheet (called from its base HiltLanguageBottomSheet on attach).
 */
public interface LanguageBottomSheetInjector {
    /**
     * Takes the sheet itself so the component can set its injected fields when the base calls this
     * on attach.
     */
    void injectLanguageBottomSheet(LanguageBottomSheet languageBottomSheet);
}
