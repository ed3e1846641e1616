package app.chat.history;

/**
 * Hilt injector hook of LanguageSelectorFragment (called from its base HiltLanguageSelectorFragment on
 * attach); the fragment has no injected fields, so the hook takes no argument.
 */
public interface LanguageSelectorInjector {
    /**
     * Nothing on the fragment can be reached from here, so adding an injected field needs a hook
     * that takes the fragment.
     */
    void injectLanguageSelectorFragment();
}
