package app.chat.history;

/**
 * Hilt injector hook of ScanImageFragment (called from its base HiltScanImageFragment on attach).
 */
public interface ScanImageFragmentInjector {
    /**
     * Takes the fragment itself so the component can set its injected fields when the base calls
     * this on attach.
     */
    void injectScanImageFragment(ScanImageFragment fragment);
}
