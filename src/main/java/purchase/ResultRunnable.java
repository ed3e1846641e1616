package purchase;

import callback.FirstLaunchCallback;
import callback.ReturningUserCallback;

import com.calteren.chatgpt.ui.activity.StartViewActivity;

import app.chat.history.SubscribeDialogFragment;

/**
 * Runs one of two follow-up actions chosen by type, on a target whose class depends on that type.
 */
public final class ResultRunnable implements Runnable {
    public final int type;
    public final boolean flag;
    public final Object target;

    public ResultRunnable(int type, Object target, boolean flag) {
        this.type = type;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        PurchaseManager this$0;
        PurchaseCallback purchaseCallback;
        StartViewActivity activity;
        switch (type) {
            // Type 0 reports a restore outcome; the callback is not null-checked here, so it must
            // be set.
            case 0:
                this$0 = (PurchaseManager) target;
                purchaseCallback = this$0.callback;
                if (flag) {
                    purchaseCallback.onPurchaseRestored();
                    break;
                } else {
                    purchaseCallback.onRestoreFailed();
                    break;
                }
            default:
                activity = (StartViewActivity) target;
                // When the flag is false the subscribe dialog opens; when true the launch count
                // goes up and main opens.
                if (!flag) {
                    // Reads only to trigger class initialization.
                    int i = StartViewActivity.$r8$clinit;
                    int launchCount = activity.getHomeScreenViewModel().prefs.getInt("FIRST_LAUNCHER", 0);
                    SubscribeDialogFragment.Callback callback;
                    // A negative stored count is treated as 0, so only a count above 0 picks the
                    // returning-user callback.
                    if ((launchCount < 0 ? 0 : launchCount) > 0) {
                        int i1 = SubscribeDialogFragment.$r8$clinit;
                        callback = new ReturningUserCallback(activity);
                    } else {
                        int i1 = SubscribeDialogFragment.$r8$clinit;
                        callback = new FirstLaunchCallback(activity);
                    }
                    SubscribeDialogFragment.Companion.show(activity, false, callback);
                } else {
                    StartViewActivity.incrementLaunchCountAndOpenMain(activity);
                }
                break;
        }
    }
}
