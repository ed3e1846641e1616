package app.clicks;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class StartViewCallback implements OnContextAvailableListener {

    public final BaseStartViewFragment owner;

    public StartViewCallback(BaseStartViewFragment base) {
        owner = base;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        owner.inject();
    }
}
