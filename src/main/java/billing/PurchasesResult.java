/*
 * Immutable pair of a BillingResult and a purchase list, with value-based equality, hashing and
 * text form.
 */
package billing;

import androidx.annotation.RecentlyNonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesResult {
    public final BillingResult billingResult;
    public final List<? extends Purchase> purchasesList;

    /**
     * Both arguments are required: a null in either makes the constructor throw before any field
     * is set.
     */
    public PurchasesResult(@RecentlyNonNull BillingResult billingResult, @RecentlyNonNull List<? extends Purchase> purchasesList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    @Override
    public final boolean equals(@RecentlyNonNull Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PurchasesResult)) return false;
        PurchasesResult purchasesResult = (PurchasesResult) obj;
        // areEqual compares by equals and tolerates null, and List.equals is order-sensitive, so
        // the same purchases in a different order are not equal.
        if (!Intrinsics.areEqual(this.billingResult, purchasesResult.billingResult)) return false;
        return Intrinsics.areEqual(this.purchasesList, purchasesResult.purchasesList);
    }

    @Override
    public final int hashCode() {
        // For example, hash codes 2 and 5 give 2*31+5 = 67; int arithmetic wraps silently on
        // overflow.
        return (this.billingResult.hashCode() * 31) + this.purchasesList.hashCode();
    }

    @Override
    public final String toString() {
        return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ")";
    }
}
