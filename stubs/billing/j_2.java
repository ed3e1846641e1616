// Stand-in for Play Billing's internal query-purchases job under the obfuscated name billing.j_2
// (Play Billing is not served): run by the client, it asks the client for the purchases of the
// product type and hands them to the listener. kind is the job kind the caller names (1: purchases).
package billing;

import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.a_2;

import java.util.concurrent.Callable;

public final class j_2 implements Callable<Void> {
    private final a_2 client;
    private final String productType;
    private final e_2 listener;

    public j_2(a_2 client, String productType, e_2 listener, int kind) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), listener);
        return null;
    }
}
