package app.clicks;

import callbacks.ResultCallback;

public final class StartViewCallback implements ResultCallback {

    public final BaseStartViewFragment owner;

    public StartViewCallback(BaseStartViewFragment base) {
        owner = base;
    }

    @Override
    public final void onAvailable() {
        owner.inject();
    }
}
