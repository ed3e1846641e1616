package app.chat.listeners;

import callbacks.ResultCallback;

/**
 * Forwards the host's availability signal to inject on the fragment.
 */
public final class BaseHostCallback implements ResultCallback {
    public final BaseChatFragment<?> host;

    public BaseHostCallback(BaseChatFragment<?> host) {
        this.host = host;
    }

    @Override
    public final void onAvailable() {
        this.host.inject();
    }
}
