package network;

/**
 * A screen that wants to know when the network comes back; app.base.BaseActivityNew calls it on the
 * main thread.
 */
public interface NetworkStateListener {
    /**
     * This runs on the main thread: views may be touched here, but long work must go elsewhere.
     */
    void onNetworkConnected();
}
