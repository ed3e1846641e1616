/*
 * Handles a SubscribeFragment result by going straight to the main screen, whatever the boolean
 * says. Unlike StartViewBinder, it sets up no language list.
 */
package app.clicks;

import com.calteren.chatgpt.ui.activity.StartViewActivity;

import app.chat.history.SubscribeFragment;

public final class StartViewLanguageListener implements SubscribeFragment.ResultCallback {

    public final StartViewActivity activity;

    @Override
    public final void onResult(boolean result) {
        // The shared static helper counts one more launch and opens the main screen.
        StartViewActivity.incrementLaunchCountAndOpenMain(activity);
    }

    public StartViewLanguageListener(StartViewActivity startViewActivity) {
        activity = startViewActivity;
    }
}
