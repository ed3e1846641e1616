package app.clicks;

import com.calteren.chatgpt.ui.activity.MainActivity;

/**
 * Implemented by the component of BaseMainFragment, which calls it at most once per instance.
 */
public interface MainActivityLauncher {
    void navigateToMain(MainActivity activity);
}
