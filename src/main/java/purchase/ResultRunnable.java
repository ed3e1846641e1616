/*
 * Delivers a boolean outcome to a target chosen by type. Type 0 reports a restore result to a
 * BillingHelper's PurchaseCallback. Any other type sends a StartViewActivity either to its main
 * screen or to the subscription screen.
 */
package purchase;

import app.clicks.StartViewBinder;
import app.clicks.StartViewLanguageListener;

import com.calteren.chatgpt.ui.activity.StartViewActivity;

import app.chat.history.SubscribeFragment;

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
        BillingHelper this$0;
        PurchaseCallback purchaseCallback;
        StartViewActivity activity;
        switch (type) {
            case 0:
                this$0 = (BillingHelper) target;
                // There is no null check here, so a PurchaseCallback must be set before a type 0
                // runnable runs.
                purchaseCallback = this$0.getPurchaseCallback();
                if (flag) {
                    purchaseCallback.onPurchaseRestored();
                    break;
                } else {
                    purchaseCallback.onRestoreFailed();
                    break;
                }
            default:
                activity = (StartViewActivity) target;
                if (!flag) {
                    int launchCount = activity.getHomeScreenViewModel().prefs.getInt("FIRST_LAUNCHER", 0);
                    SubscribeFragment.ResultCallback callback;
                    // A negative stored count is treated as 0. A count of 0 or less shows the
                    // subscription screen with StartViewBinder, while a count of 3 uses
                    // StartViewLanguageListener.
                    if ((launchCount < 0 ? 0 : launchCount) > 0) {
                        callback = new StartViewLanguageListener(activity);
                    } else {
                        callback = new StartViewBinder(activity);
                    }
                    SubscribeFragment.Launcher.show(activity, false, callback);
                } else {
                    StartViewActivity.incrementLaunchCountAndOpenMain(activity);
                }
                break;
        }
    }
}
