package app.chat.history;

/**
 * Hilt injector hook of VoiceInputFragment (called from its base HiltVoiceInputFragment on attach).
 */
public interface VoiceInputFragmentInjector {
    /**
     * Takes no fragment, so no field of VoiceInputFragment is set through this hook.
     */
    void injectVoiceInputFragment();
}
