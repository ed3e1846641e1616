package app.clicks;

import com.calteren.chatgpt.ui.activity.MainActivity;

/**
 * Implemented by the component of BaseMainActivity, which calls it at most once per instance.
 */
public interface MainActivityInjector {
    /**
     * Receives the calling activity itself, cast down from BaseMainActivity.
     */
    void injectMainActivity(MainActivity activity);
}
