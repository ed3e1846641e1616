package app.clicks;

import com.calteren.chatgpt.ui.activity.StartViewActivity;

/**
 * Implemented by the component of BaseStartViewActivity, which calls it at most once per instance.
 */
public interface StartViewActivityInjector {
    /**
     * Receives the calling activity itself, cast down from BaseStartViewActivity.
     */
    void injectStartViewActivity(StartViewActivity activity);
}
