package app.network;

/**
 * Told by a screen's base (BaseDataBindingFragment) when the device gets or loses a network
 * connection while the screen is started.
 */
public interface NetworkListener {
    void onNetworkAvailable();

    void onNetworkLost();
}
