/*
 * Receives the subscription screen's boolean result for an input box. When the result is true, it
 * restarts the box's activity through ActivityUtils.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import app.chat.history.SubscribeFragment;

import app.utils.ActivityUtils;

import com.calteren.chatgpt.ui.activity.MainActivity;
import com.calteren.chatgpt.ui.customview.ViewInputBoxText;

public final class InputBoxPermissionCallback implements SubscribeFragment.ResultCallback {
    public final ViewInputBoxText inputBox;

    public InputBoxPermissionCallback(ViewInputBoxText inputBox2) {
        inputBox = inputBox2;
    }

    @Override
    public final void onResult(boolean granted) {
        if (granted) {
            MainActivity mainActivity1 = null;
            FragmentActivity fragmentActivity = inputBox.getActivity();
            // The restart happens only for a MainActivity. A false result, a null activity or an
            // activity of any other type fails one of the checks, so nothing happens.
            if (fragmentActivity instanceof MainActivity) {
                mainActivity1 = (MainActivity) fragmentActivity;
            }
            if (mainActivity1 != null) {
                ActivityUtils.restartActivity(mainActivity1);
            }
        }
    }
}
