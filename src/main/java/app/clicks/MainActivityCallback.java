/*
 * Forwards the context-available event to its BaseMainActivity owner's inject(). That method's
 * injected flag makes repeat events do nothing.
 */
package app.clicks;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityCallback implements OnContextAvailableListener {

    public final BaseMainActivity owner;

    public MainActivityCallback(BaseMainActivity activity) {
        owner = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        owner.inject();
    }
}
