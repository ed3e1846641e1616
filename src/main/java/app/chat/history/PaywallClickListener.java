/*
 * Handles the subscribe screen's clicks with one listener class whose action code picks the
 * behaviour: 0 and 1 open a SelectionDialogFragment flagged for the privacy policy or the terms of
 * use, 2 and 3 switch which of three layouts in the fragment's binding is visible, 4 dismisses the
 * fragment, and any other code starts a purchase restore. The restore registers the fragment as
 * BillingHelper's purchase callback before it launches a coroutine, so the fragment receives the
 * results of that restore.
 */
package app.chat.history;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import purchase.BillingHelper;

public final class PaywallClickListener implements View.OnClickListener {
    public final SubscribeFragment fragment;
    /**
     * Chooses the branch in onClick; every code outside 0 to 4, for example 5 or -1, falls to the
     * restore branch.
     */
    public final int action;

    public PaywallClickListener(SubscribeFragment subscribeFragment, int action) {
        this.fragment = subscribeFragment;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SubscribeFragment subscribeFragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(subscribeFragment, "this$0");
                FragmentActivity activity = subscribeFragment.getActivity();
                SelectionDialogFragment.Flag flag = SelectionDialogFragment.Flag.PRIVACY_POLICY;
                // A detached fragment has no activity, so the click is ignored instead of needing
                // a fragment manager that isn't there.
                if (activity != null) {
                    SelectionDialogFragment selectionDialogFragment = new SelectionDialogFragment();
                    Bundle bundle = new Bundle();
                    // The flag goes in the arguments Bundle, which the framework keeps when it
                    // recreates the fragment, unlike a constructor field.
                    bundle.putSerializable("EXTRA_FLAG", flag);
                    selectionDialogFragment.setArguments(bundle);
                    selectionDialogFragment.show(activity.getSupportFragmentManager(), null);
                    return;
                }
                return;
            // Same steps as case 0, but with the terms-of-use flag.
            case 1:
                Intrinsics.checkNotNullParameter(subscribeFragment, "this$0");
                FragmentActivity termsActivity = subscribeFragment.getActivity();
                SelectionDialogFragment.Flag termsFlag = SelectionDialogFragment.Flag.TERM_OF_USE;
                if (termsActivity != null) {
                    SelectionDialogFragment termsDialogFragment = new SelectionDialogFragment();
                    Bundle termsBundle = new Bundle();
                    termsBundle.putSerializable("EXTRA_FLAG", termsFlag);
                    termsDialogFragment.setArguments(termsBundle);
                    termsDialogFragment.show(termsActivity.getSupportFragmentManager(), null);
                    return;
                }
                return;
            // Shows only the second preview: the subscription layout and the first preview are
            // hidden, and previewTwoLayout is made visible.
            case 2:
                Intrinsics.checkNotNullParameter(subscribeFragment, "this$0");
                // A null root throws at its check, and any visibility change made before it stays
                // applied.
                View hiddenSubRoot = subscribeFragment.getBinding().layoutSub.root;
                Intrinsics.checkNotNullExpressionValue(hiddenSubRoot, "binding.layoutSub.root");
                // GONE, so the hidden layout also gives up its space.
                hiddenSubRoot.setVisibility(View.GONE);
                View hiddenPreviewOneRoot = subscribeFragment.getBinding().previewOneLayout.root;
                Intrinsics.checkNotNullExpressionValue(hiddenPreviewOneRoot, "binding.previewOneLayout.root");
                hiddenPreviewOneRoot.setVisibility(View.GONE);
                View shownPreviewTwoRoot = subscribeFragment.getBinding().previewTwoLayout.root;
                Intrinsics.checkNotNullExpressionValue(shownPreviewTwoRoot, "binding.previewTwoLayout.root");
                shownPreviewTwoRoot.setVisibility(View.VISIBLE);
                return;
            // The reverse of case 2: the subscription layout returns and both previews are hidden.
            case 3:
                Intrinsics.checkNotNullParameter(subscribeFragment, "this$0");
                View shownSubRoot = subscribeFragment.getBinding().layoutSub.root;
                Intrinsics.checkNotNullExpressionValue(shownSubRoot, "binding.layoutSub.root");
                shownSubRoot.setVisibility(View.VISIBLE);
                View hiddenPreviewOne = subscribeFragment.getBinding().previewOneLayout.root;
                Intrinsics.checkNotNullExpressionValue(hiddenPreviewOne, "binding.previewOneLayout.root");
                hiddenPreviewOne.setVisibility(View.GONE);
                View hiddenPreviewTwo = subscribeFragment.getBinding().previewTwoLayout.root;
                Intrinsics.checkNotNullExpressionValue(hiddenPreviewTwo, "binding.previewTwoLayout.root");
                hiddenPreviewTwo.setVisibility(View.GONE);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(subscribeFragment, "this$0");
                // A normal dismissal, not allowing state loss.
                subscribeFragment.dismiss();
                return;
            default:
                int restoreIndex = SubscribeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(subscribeFragment, "this$0");
                BillingHelper billingHelper = BillingHelper.Companion.getInstance();
                // With no BillingHelper instance the click does nothing and the user gets no
                // message.
                if (billingHelper != null) {
                    // Set before the coroutine starts, so any result the restore reports goes to
                    // this fragment.
                    billingHelper.setPurchaseCallback(subscribeFragment);
                    // Launched in the fragment's lifecycle scope so the restore is cancelled if
                    // the fragment is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(subscribeFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubscribeRestoreCoroutine(billingHelper, subscribeFragment, null));
                    return;
                }
                return;
        }
    }
}
