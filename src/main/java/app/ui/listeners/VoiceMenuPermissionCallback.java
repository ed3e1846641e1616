/*
 * Receives the subscription screen's boolean result for a voice menu. When the result is true, it
 * restarts the menu's activity through ActivityUtils.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import app.chat.history.SubscribeFragment;

import app.utils.ActivityUtils;

import com.calteren.chatgpt.ui.activity.MainActivity;
import com.calteren.chatgpt.ui.customview.ViewVoiceMenu;

public final class VoiceMenuPermissionCallback implements SubscribeFragment.ResultCallback {
    public final ViewVoiceMenu menu;

    public VoiceMenuPermissionCallback(ViewVoiceMenu menu2) {
        menu = menu2;
    }

    @Override
    public final void onResult(boolean granted) {
        if (granted) {
            MainActivity mainActivity1 = null;
            FragmentActivity fragmentActivity = menu.getActivity();
            // Only a MainActivity is restarted. A false result, a null activity or any other
            // activity type leaves everything as it is.
            if (fragmentActivity instanceof MainActivity) {
                mainActivity1 = (MainActivity) fragmentActivity;
            }
            if (mainActivity1 != null) {
                ActivityUtils.restartActivity(mainActivity1);
            }
        }
    }
}
