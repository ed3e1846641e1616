// Stand-in for Play Billing's PurchasesResponseListener under the obfuscated name billing.e_2 that
// the copies in billing/ use, with the callback under the name they give it (onPurchasesUpdated).
// It is a real PurchasesResponseListener: the library's callback is handed to that method.
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public interface e_2 extends PurchasesResponseListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);

    @Override
    default void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        onPurchasesUpdated(billingResult, purchases);
    }
}
