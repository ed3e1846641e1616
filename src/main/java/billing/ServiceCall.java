/*
 * Captures a billing client, API version, product type, page token and extras at construction.
 * call() then passes them, with the package name from client.v, to client.w.o and returns that
 * result unchanged.
 */
package billing;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

public final class ServiceCall implements Callable {
    public final a_2 billingClient;
    public final int apiVersion;
    public final String productType;
    public final String pageToken;
    public final Bundle extras;

    public ServiceCall(final a_2 billingClient, int apiVersion, String productType, String pageToken, b_2 listener, Bundle extras) {
        this.billingClient = billingClient;
        this.apiVersion = apiVersion;
        this.productType = productType;
        this.pageToken = pageToken;
        this.extras = extras;
    }

    @Override
    public final Object call() throws RemoteException {
        a_2 client = this.billingClient;
        int version = this.apiVersion;
        String type = this.productType;
        String token = this.pageToken;
        Bundle bundle = this.extras;
        // A RemoteException from o is not caught here; it propagates out of call(), so an executor
        // running this Callable reports it through its Future.
        return client.w.o(version, client.v.getPackageName(), type, token, bundle);
    }
}
