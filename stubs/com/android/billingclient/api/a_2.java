// Stand-in for the internals of Play Billing's client implementation that billing/ServiceCall,
// billing/PurchaseQuery and billing/TaskRunnable reach under obfuscated names (Play Billing is not
// served): the app context (v), the bound billing service (w), the connection state (r), the ready
// check (M), the main-thread handler (O), the result for a job that could not start (P) and the job
// runner (R). There is no store here, so the service answers every call with BILLING_UNAVAILABLE.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class a_2 extends BillingClient {
    public final Context v;
    public Service w = new UnavailableService();
    /** Connection state; 0 is disconnected. */
    public int r;

    public a_2(Context context, PurchasesUpdatedListener listener) {
        super(listener);
        this.v = context;
    }

    /** Whether the client is connected. */
    public boolean M() {
        return isReady();
    }

    /** The handler of the main thread, on which timeouts are posted. */
    public Handler O() {
        return new Handler(Looper.getMainLooper());
    }

    /** The result given when a job could not be started: the client is not connected. */
    public BillingResult P() {
        return f_2.j;
    }

    /**
     * Runs the job. Like the stand-in client's other calls it runs before this returns, so the
     * timeout never fires; the returned future is done.
     */
    public <T> Future<T> R(Callable<T> job, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<T> task = new FutureTask<>(job);
        task.run();
        return task;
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
