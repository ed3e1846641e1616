package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import cc.j_2;

import jc.o_2;
import jc.p_2;

import billing.e_2;

/**
 * Bridges purchase updates into the job passed to the constructor, so a suspended caller can
 * resume with the result.
 */
public final class PurchasesForwarder implements e_2 {
    public final o_2<PurchasesResult> channel;

    public PurchasesForwarder(p_2 completableJob) {
        this.channel = completableJob;
    }

    /**
     * Both arguments are checked non-null before wrapping, and each call hands one PurchasesResult
     * to h0 on the channel.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        j_2.e(billingResult, "billingResult");
        j_2.e(list, "purchases");
        PurchasesResult purchasesResult = new PurchasesResult(billingResult, list);
        this.channel.h0(purchasesResult);
    }
}
