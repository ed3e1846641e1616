/*
 * Holds suspension state for the suspending BillingHelper.restorePurchases call and re-enters that
 * method when the coroutine resumes.
 */
package purchase;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.calteren.chatgpt.purchase.PurchaseManager", f = "PurchaseManager.kt", l = {315}, m = "restorePurchases")
public final class RestorePurchasesContinuation extends ContinuationImpl {
    public BillingHelper L$0;
    public FragmentActivity L$1;
    public Object result;
    public int label;
    public final BillingHelper this$0;

    public RestorePurchasesContinuation(final BillingHelper this$0, Continuation<? super RestorePurchasesContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks a resumption. restorePurchases is re-entered with a
        // null activity and this object, whose result carries the resumed value and whose L$0 and
        // L$1 can hold state across the suspension.
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.restorePurchases((FragmentActivity) null, this);
    }
}
