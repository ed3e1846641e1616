package app.chat.history;

/**
 * Callback for a finished scan, given the fragment that produced it.
 */
public interface ScanResultListener {
    void onScanned(ScanImageFragment fragment);
}
