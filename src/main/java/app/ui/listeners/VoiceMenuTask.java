/*
 * Each constructor fixes the mode and stores a matching Object target, which run casts back by
 * mode. One job either checks speech recognition support and shows a VoiceInputFragment wired to
 * the menu, or opens the subscription screen with a refresh listener. The other job updates a
 * Firebase messaging preference, sets or clears the notification delegate, and completes its
 * TaskCompletionSource in every case.
 */
package app.ui.listeners;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.chat.history.SubscribeFragment;
import app.chat.history.VoiceInputFragment;

import com.calteren.chatgpt.ui.customview.ViewVoiceMenu;
import com.calteren.chatgpt.ui.customview.VoiceMenuStatusUpdater.VoiceButtonEnabler;
import com.calteren.chatgpt.ui.customview.VoiceMenuStatusUpdater.VoiceMenuRefreshListener;
import com.calteren.chatgpt.ui.customview.VoiceMenuStatusUpdater.VoiceResultListener;
import com.chatai.aigpt.cytania.R;

import ui.ToastUtils;

// Mode 0 opens voice input (or the subscription dialog) for a voice menu;
// mode 1 configures the notification delegate and completes the given task.
public final class VoiceMenuTask implements Runnable {
    public final Context context;
    public final boolean granted;
    /**
     * The target is the ViewVoiceMenu in mode 0 and the TaskCompletionSource in mode 1. Because
     * run casts it by mode, each constructor must set both together.
     */
    public final Object target;
    public final int mode;

    /**
     * This is the mode 0 constructor, and the menu becomes the target.
     */
    public VoiceMenuTask(boolean granted, Context context, ViewVoiceMenu menu) {
        mode = 0;
        this.granted = granted;
        this.context = context;
        this.target = menu;
    }

    /**
     * Mode 1: the target is a TaskCompletionSource that is completed when the task finishes.
     */
    public VoiceMenuTask(Context context, boolean granted, com.google.android.gms.tasks.TaskCompletionSource<Void> taskCompletionSource) {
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
                // When granted is false, voice input is offered. When it is true, the subscription
                // screen opens instead.
                if (!granted) {
                    // A device without a recognition service gets a toast and no dialog.
                    if (SpeechRecognizer.isRecognitionAvailable(context)) {
                        FragmentActivity activity = menu.getActivity();
                        VoiceResultListener resultListener = new VoiceResultListener(menu);
                        VoiceButtonEnabler buttonEnabler = new VoiceButtonEnabler(menu);
                        // The fragment is shown only when the activity exists and its fragment
                        // manager is neither destroyed nor past saving state. This avoids committing a
                        // dialog transaction at the wrong time.
                        if (activity != null && !activity.getSupportFragmentManager().isDestroyed() && !activity.getSupportFragmentManager().isStateSaved()) {
                            VoiceInputFragment fragment = new VoiceInputFragment();
                            // The fragment's result goes to a VoiceResultListener and its
                            // dismissal to a VoiceButtonEnabler, both bound to this menu. Both are
                            // set before show.
                            fragment.resultCallback = resultListener;
                            fragment.onDismissAction = buttonEnabler;
                            fragment.setArguments(new Bundle());
                            fragment.show(activity.getSupportFragmentManager(), null);
                        }
                    } else {
                        ToastUtils.showToast(context, context.getString(R.string.feature_unsuported_notify));
                    }
                } else {
                    int i = SubscribeFragment.DEFAULT_INDEX;
                    SubscribeFragment.Launcher.show(menu.getActivity(), true, new VoiceMenuRefreshListener(menu));
                }
                break;
            case 1:
                com.google.android.gms.tasks.TaskCompletionSource<Void> taskCompletionSource = (com.google.android.gms.tasks.TaskCompletionSource<Void>) target;
                try {
                    // The preference and the delegate are changed only when the calling uid equals
                    // this app's uid. Any other caller only causes an error log.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        Context applicationContext = context.getApplicationContext();
                        // Falls back to the given context when the application context is null.
                        SharedPreferences.Editor editor = (applicationContext == null ? context : applicationContext)
                                .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit();
                        // apply writes in the background, so the flag may not be on disk yet when
                        // the task is completed below.
                        editor.putBoolean("proxy_notification_initialized", true);
                        editor.apply();
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        // When granted is true, the delegate is set to the Play services package.
                        // When it is false, the delegate is cleared only if that package is the
                        // current one, so any other delegate is left unchanged.
                        if (granted) {
                            notificationManager.setNotificationDelegate("com.google.android.gms");
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            notificationManager.setNotificationDelegate(null);
                        }
                    } else {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    }
                } finally {
                    // The finally block completes the task with null whether the body returns or
                    // throws, including when the uid check fails.
                    taskCompletionSource.setResult(null);
                }
                break;
        }
    }
}
