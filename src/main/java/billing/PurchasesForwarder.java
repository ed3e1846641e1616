/*
 * Adapts the e_2 purchases callback into completing a CompletableDeferred, so a suspended caller
 * receives the billing result and purchase list together as one PurchasesResult.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableDeferred;

import billing.e_2;

public final class PurchasesForwarder implements e_2 {
    /**
     * Shared with the code that awaits it; this class only completes it.
     */
    public final CompletableDeferred<PurchasesResult> channel;

    public PurchasesForwarder(CompletableDeferred<PurchasesResult> completableJob) {
        this.channel = completableJob;
    }

    /**
     * Both arguments are checked non-null before wrapping, and each call hands one PurchasesResult
     * to complete on the channel.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Intrinsics.checkNotNullExpressionValue(billingResult, "billingResult");
        Intrinsics.checkNotNullExpressionValue(list, "purchases");
        PurchasesResult purchasesResult = new PurchasesResult(billingResult, list);
        // complete succeeds only once; later calls return false and leave the first result in
        // place.
        this.channel.complete(purchasesResult);
    }
}
