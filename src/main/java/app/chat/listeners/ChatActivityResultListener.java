/*
 * One callback class serves two activity-result launchers of the chat activity, told apart by
 * kind. Kind 0 receives a picked image Uri and opens the scan screen with it. Any other kind
 * receives a permission grant and chains into a further permission request that ends in
 * CameraCaptureAction.
 */
package app.chat.listeners;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

import app.chat.history.ScanImageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChatActivityResultListener implements ActivityResultCallback {
    public final int kind;
    public final ChatAiV4Activity activity;

    public ChatActivityResultListener(ChatAiV4Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object it) {
        int kind = this.kind;
        ChatAiV4Activity activity = this.activity;
        switch (kind) {
            case 0:
                Uri uri = (Uri) it;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null Uri, as when the picker is cancelled, shows nothing.
                if (uri != null) {
                    ScanImageFragment.ScanLauncher.show(activity, uri, activity.textSetter);
                    return;
                }
                return;
            // Every kind other than 0 lands here, so its launcher must deliver a Boolean or the
            // cast fails.
            default:
                Boolean granted = (Boolean) it;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(granted, "it");
                if (granted.booleanValue()) {
                    activity.requestPermission(new CameraCaptureAction(activity));
                    return;
                }
                return;
        }
    }
}
