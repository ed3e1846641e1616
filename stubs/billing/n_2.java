// Stand-in for Play Billing's service connection of the billing client under the obfuscated name
// billing.n_2 (Play Billing is not served): c is the client it belongs to, a hands a setup result to
// the client's state listener.
package billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.a_2;

public final class n_2 {
    public a_2 c;
    private BillingClientStateListener listener;

    public void a(BillingResult result) {
        if (listener != null) {
            listener.onBillingSetupFinished(result);
        }
    }
}
