package app.ui.listeners;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.chat.history.SubscribeDialogFragment;
import app.chat.history.VoiceInputFragment;

import com.calteren.chatgpt.ui.customview.ViewVoiceMenu;
import com.calteren.chatgpt.ui.customview.VoiceButtonEnabler;
import com.calteren.chatgpt.ui.customview.VoiceMenuRefreshListener;
import com.calteren.chatgpt.ui.customview.VoiceResultListener;
import com.chatai.aigpt.cytania.R;

import utils.ToastUtils;

// Mode 0 opens voice input (or the subscription dialog) for a voice menu;
// mode 1 configures the notification delegate and completes the given task.
public final class VoiceMenuTask implements Runnable {
    public final Context context;
    public final boolean granted;
    public final Object target;
    public final int mode;

    /**
     * Mode 0: the target is a ViewVoiceMenu, and granted selects the subscription dialog instead
     * of voice input.
     */
    public VoiceMenuTask(boolean granted, Context context, ViewVoiceMenu menu) {
        mode = 0;
        this.granted = granted;
        this.context = context;
        this.target = menu;
    }

    /**
     * Mode 1: the target is an n6.j_2 that is completed when the task finishes.
     */
    public VoiceMenuTask(Context context, boolean granted, n6.j_2 taskCompletionSource) {
        mode = 1;
        this.context = context;
        this.granted = granted;
        this.target = taskCompletionSource;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        boolean granted = this.granted;
        Object target = this.target;
        switch (mode) {
            case 0:
                ViewVoiceMenu menu = (ViewVoiceMenu) target;
                // When granted is false, voice input opens directly; when true, the subscription
                // dialog opens.
                if (!granted) {
                    if (SpeechRecognizer.isRecognitionAvailable(context)) {
                        int i = VoiceInputFragment.INITIAL_STATE;
                        FragmentActivity activity = menu.getActivity();
                        VoiceResultListener resultListener = new VoiceResultListener(menu);
                        VoiceButtonEnabler buttonEnabler = new VoiceButtonEnabler(menu);
                        // The fragment is shown only when the activity exists and its fragment
                        // manager is not in the H state or the P() state. This avoids committing a
                        // dialog transaction at the wrong time.
                        if (activity != null && !activity.getSupportFragmentManager().H && !activity.getSupportFragmentManager().P()) {
                            VoiceInputFragment fragment = new VoiceInputFragment();
                            fragment.resultCallback = resultListener;
                            fragment.onDismissAction = buttonEnabler;
                            fragment.f0(new Bundle());
                            fragment.l0(activity.getSupportFragmentManager(), null);
                        }
                    } else {
                        ToastUtils.show(context, context.getString(R.string.feature_unsuported_notify));
                    }
                } else {
                    int i = SubscribeDialogFragment.DEFAULT_INDEX;
                    SubscribeDialogFragment.Launcher.show(menu.getActivity(), true, new VoiceMenuRefreshListener(menu));
                }
                break;
            case 1:
                n6.j_2 taskCompletionSource = (n6.j_2) target;
                try {
                    // Only calls from this app's own uid may change the delegate; any other caller
                    // only gets a log entry.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        Context applicationContext = context.getApplicationContext();
                        SharedPreferences.Editor edit = (applicationContext == null ? context : applicationContext)
                                .getSharedPreferences("com.google.firebase.messaging", 0).edit();
                        // The initialized flag is written before the delegate changes, and it is
                        // written whatever granted is.
                        edit.putBoolean("proxy_notification_initialized", true);
                        edit.apply();
                        NotificationManager notificationManager = (NotificationManager) q0.i_2.e(context);
                        if (granted) {
                            m0.p0_2.i(notificationManager);
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            m0.p0_2.w(notificationManager);
                        }
                    } else {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    }
                } finally {
                    // The task is completed in finally, so waiters are released even when the code
                    // above throws.
                    taskCompletionSource.d(null);
                }
                break;
        }
    }
}
