/*
 * Runs one purchase query against a billing client and hands its outcome to a coroutine.
 * queryPurchases pairs a fresh deferred with a PurchasesForwarder. Each early-failure branch
 * completes that deferred at once. Otherwise the scheduled path gives the forwarder to j_2 and to
 * a type-1 TaskRunnable, which completes it with f_2.k. The method then reads or awaits the
 * deferred. The class also has an empty g_2 callback and a JSON constructor that only checks two
 * fields.
 */
package billing;

import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;
import com.google.android.gms.internal.play_billing.p3_2;
import com.google.android.gms.internal.play_billing.r3_2;
import com.google.android.gms.internal.play_billing.t_2;

import app.encoding.za_2;

import jc.a1_2;
import jc.j0_2;
import jc.p_2;
import jc.r0_2;
import jc.r_2;
import jc.u0_2;

import billing.j_2;

import org.json.JSONException;
import org.json.JSONObject;

import y7.s0_2;

public final class PurchaseQuery implements com.bumptech.glide.manager.g_2 {

    public PurchaseQuery() {
    }

    @Override
    public final void b() {
    }

    /**
     * Reads maximumQuantity and remainingQuantity without storing them, so the only effect is that
     * getInt throws JSONException when either key is absent or not convertible to an int.
     */
    public PurchaseQuery(JSONObject jSONObject) throws JSONException {
        jSONObject.getInt("maximumQuantity");
        jSONObject.getInt("remainingQuantity");
    }

    @RecentlyNonNull
    public static final Object queryPurchases(@RecentlyNonNull a_2 billingClient, @RecentlyNonNull ProductParams productParams, @RecentlyNonNull kotlin.coroutines.Continuation continuation) {
        try {
            p_2 deferred = new p_2<>(null);
            PurchasesForwarder purchasesForwarder = new PurchasesForwarder(deferred);

            // When M() returns false, nothing is scheduled and the forwarder is completed with
            // f_2.j and the list b_2.u, so the loop below finds a final state and returns without
            // suspending.
            if (!billingClient.M()) {
                BillingResult notReady = f_2.j;
                p3_2 ignored = r3_2.r;
                purchasesForwarder.onPurchasesUpdated(notReady, com.google.android.gms.internal.play_billing.b_2.u);
            } else {
                String str = productParams.productType;
                // isEmpty treats a null and a zero-length type alike, so either is rejected with
                // f_2.e before R is ever called.
                if (TextUtils.isEmpty(str)) {
                    t_2.e("BillingClient", "Please provide a valid product type.");
                    BillingResult invalidType = f_2.e;
                    p3_2 ignored = r3_2.r;
                    purchasesForwarder.onPurchasesUpdated(invalidType, com.google.android.gms.internal.play_billing.b_2.u);
                } else if (billingClient.R(new j_2(billingClient, str, purchasesForwarder, 1), 30000L, new TaskRunnable(1, purchasesForwarder), billingClient.O()) == null) {
                    // This runs only when R returns null; otherwise R holds j_2, 30000L and a
                    // type-1 TaskRunnable that all share this forwarder, and whichever completes
                    // the deferred first fixes the result.
                    BillingResult failure = billingClient.P();
                    p3_2 ignored = r3_2.r;
                    purchasesForwarder.onPurchasesUpdated(failure, com.google.android.gms.internal.play_billing.b_2.u);
                }
            }
            // Return the forwarded result, suspending until it completes if it is not ready yet
            while (true) {
                Object state = deferred.I();
                // States other than r0_2 are final: an r_2 state rethrows the throwable it stores,
                // and anything else is unwrapped by s0_2.H and returned.
                if (!(state instanceof r0_2)) {
                    if (!(state instanceof r_2)) {
                        return s0_2.H(state);
                    }
                    throw ((r_2) state).a;
                }
                // A negative c0 result sends the loop back to reread the state. Otherwise a
                // continuation is built from the caller's, registered on the deferred through
                // u0_2, and given the handle from A via jc.e_2.
                if (deferred.c0(state) >= 0) {
                    jc.i_2 awaitContinuation = new a1_2.a_2<>(za_2.A(continuation), deferred);
                    awaitContinuation.v();
                    j0_2 handle = deferred.A(false, true, new u0_2(1, awaitContinuation));
                    awaitContinuation.x(new jc.e_2(1, handle));
                    return awaitContinuation.u();
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Java erases the generic cast, so any Throwable, checked or not, propagates without being
     * declared or wrapped. The RuntimeException return type only lets callers write throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
