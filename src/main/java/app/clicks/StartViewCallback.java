/*
 * Forwards the context-available event to its BaseStartViewActivity owner's inject(). That
 * method's injected flag makes repeat events do nothing.
 */
package app.clicks;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class StartViewCallback implements OnContextAvailableListener {

    public final BaseStartViewActivity owner;

    public StartViewCallback(BaseStartViewActivity activity) {
        owner = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        owner.inject();
    }
}
