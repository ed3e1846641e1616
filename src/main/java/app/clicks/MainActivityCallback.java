package app.clicks;

import callbacks.ResultCallback;

public final class MainActivityCallback implements ResultCallback {

    public final BaseMainFragment owner;

    public MainActivityCallback(BaseMainFragment base) {
        owner = base;
    }

    @Override
    public final void onAvailable() {
        owner.inject();
    }
}
