/*
 * Reports a purchase outcome for the subscribe fragment, with an action code choosing the branch.
 * Codes 0 and 1 do the same work: mark the user as VIP in preferences, post ACTION_UPDATE_IS_VIP
 * on the default EventBus, show a success toast and dismiss the fragment. Any other code only
 * shows a restore-failure toast.
 */
package app.chat.history;

import android.content.Context;

import com.chatai.aigpt.cytania.R;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import ui.ToastUtils;
import app.utils.ActionEvent;
import app.utils.PreferenceHelper;

public final class PurchaseResultRunnable implements Runnable {
    public final SubscribeFragment fragment;
    /**
     * Branch selector; 0 and 1 both mean success, and every other value means failure.
     */
    public final int action;

    public PurchaseResultRunnable(SubscribeFragment subscribeFragment, int action) {
        this.fragment = subscribeFragment;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        SubscribeFragment subscribeFragment = this.fragment;
        switch (action) {
            case 0:
                int successIndex = SubscribeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(subscribeFragment, "this$0");
                PreferenceHelper preferenceHelper = subscribeFragment.preferenceHelper;
                // preferenceHelper must be assigned before this runs; otherwise an
                // uninitialized-property exception is thrown and nothing is saved or posted.
                if (preferenceHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                    throw null;
                }
                // The VIP flag is saved before the event is posted, so a subscriber that reads
                // preferences when the event arrives sees the new value.
                preferenceHelper.setVip(true);
                EventBus.getDefault().post(new ActionEvent("ACTION_UPDATE_IS_VIP"));
                Context context = subscribeFragment.getContext();
                // Without a context, for example once the fragment is detached, the toast is
                // skipped but dismiss still runs.
                if (context != null) {
                    ToastUtils.showToast(context, subscribeFragment.getString(R.string.purchase_success));
                }
                subscribeFragment.dismiss();
                return;
            case 1:
                int otherSuccessIndex = SubscribeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(subscribeFragment, "this$0");
                PreferenceHelper otherPreferenceHelper = subscribeFragment.preferenceHelper;
                if (otherPreferenceHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                    throw null;
                }
                otherPreferenceHelper.setVip(true);
                EventBus.getDefault().post(new ActionEvent("ACTION_UPDATE_IS_VIP"));
                Context otherContext = subscribeFragment.getContext();
                if (otherContext != null) {
                    ToastUtils.showToast(otherContext, subscribeFragment.getString(R.string.purchase_success));
                }
                subscribeFragment.dismiss();
                return;
            default:
                int failIndex = SubscribeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(subscribeFragment, "this$0");
                // The failure path leaves the fragment open and the VIP flag unchanged; with no
                // context it does nothing at all.
                Context failContext = subscribeFragment.getContext();
                if (failContext != null) {
                    ToastUtils.showToast(failContext, subscribeFragment.getString(R.string.restore_fail));
                    return;
                }
                return;
        }
    }
}
