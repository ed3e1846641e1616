package app.clicks;

import com.calteren.chatgpt.ui.activity.StartViewActivity;

/**
 * Implemented by the component of BaseStartViewFragment, which calls it at most once per instance.
 */
public interface StartViewNavigator {
    void navigateToStart(StartViewActivity activity);
}
