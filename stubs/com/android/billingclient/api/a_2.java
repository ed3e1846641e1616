// Stand-in for the internals of Play Billing's client implementation that billing/ServiceCall reads
// under obfuscated names (Play Billing is not served): the app context (v) and the bound billing
// service (w). There is no store here, so the service answers every call with BILLING_UNAVAILABLE.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public class a_2 extends BillingClient {
    public final Context v;
    public final Service w = new UnavailableService();

    public a_2(Context context, PurchasesUpdatedListener listener) {
        super(listener);
        this.v = context;
    }

    /** The billing service call ServiceCall makes: api version, package, type, token, extras. */
    public interface Service {
        Bundle o(int apiVersion, String packageName, String productType, String continuationToken, Bundle extraParams) throws RemoteException;
    }

    private static final class UnavailableService implements Service {
        @Override
        public Bundle o(int apiVersion, String packageName, String productType, String continuationToken, Bundle extraParams) {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", BillingResponseCode.BILLING_UNAVAILABLE);
            return bundle;
        }
    }
}
