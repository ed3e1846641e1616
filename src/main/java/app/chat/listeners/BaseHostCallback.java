package app.chat.listeners;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards the host's availability signal to inject on the activity.
 */
public final class BaseHostCallback implements OnContextAvailableListener {
    public final BaseChatActivity<?> host;

    public BaseHostCallback(BaseChatActivity<?> host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.host.inject();
    }
}
