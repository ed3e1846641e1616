package purchase;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c;
import com.android.billingclient.api.f_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kd_2;
import com.google.android.gms.internal.play_billing.t_2;

import java.util.ArrayList;
import java.util.List;

import logging.Logs;

/**
 * Handles billing results for a PurchaseManager; the type chosen at construction picks which
 * purchase list b fills.
 */
public final class BillingListener implements k2.d_2 {
    public final int type;
    public final PurchaseManager manager;

    public BillingListener(PurchaseManager secondParam, int n) {
        this.type = n;

        this.manager = secondParam;
    }

    /**
     * Called with the result of an acknowledgement; it notifies the callback whatever the response
     * code is.
     */
    public final void a(c billingResult) {
        PurchaseManager this$0 = this.manager;
        PurchaseCallback purchaseCallback;
        purchaseCallback = this$0.callback;
        if (purchaseCallback != null) {
            purchaseCallback.onPurchaseAcknowledged();
        }
    }

    /**
     * Type 2 stores the list as the in-app purchases; every other type stores it as the
     * subscription purchases.
     */
    public final void b(c billingResult, ArrayList arrayList) {
        int i = type;
        PurchaseManager this$0 = this.manager;

        switch (i) {
            case 2:
                Logs.Logger logger2 = Logs.logger;
                PurchaseManager.Companion companion = PurchaseManager.Companion;
                logger2.info("x3.d", "onBillingInPurchase: " + arrayList);
                this$0.inAppPurchases = arrayList;
                return;
            default:
                Logs.logger.debug("onBillingSub: " + arrayList);
                this$0.subsPurchases = arrayList;
                return;
        }
    }

    /**
     * Handles a purchase update; any nonzero response code or a null list reports failure and
     * stops.
     */
    public final void c(c billingResult, List subsPurchases) {
        final PurchaseManager this$0 = manager;
        int responseCode = billingResult.a;
        if (responseCode != 0 || subsPurchases == null) {
            try {
                // Response code 1 and every other failing code end up in the same onPurchaseFailed
                // call.
                if (responseCode == 1) {
                    PurchaseCallback purchaseCallback = this$0.callback;
                    if (purchaseCallback == null) {
                        return;
                    }
                    purchaseCallback.onPurchaseFailed();
                    return;
                }
                PurchaseCallback callback55 = this$0.callback;
                if (callback55 == null) {
                    return;
                }
                callback55.onPurchaseFailed();
                return;
            } catch (Exception callback3) {
                callback3.printStackTrace();
                return;
            }
        }
        // Each purchase is handled on its own; a continue only skips the direct result call when
        // the request was scheduled.
        int size = subsPurchases.size();
        for (int i = 0; i < size; i++) {
            final Purchase purchase = (Purchase) subsPurchases.get(i);
            List<String> qs = purchase.a();
            // Purchases of the premium product are acknowledged, all others go through the second
            // request path.
            if (qs.contains("com.chatai.aigpt.cytania.premium")) {
                // Only purchases whose state is 1 are processed.
                if (purchase.b() == 1) {
                    // A missing "acknowledged" flag counts as acknowledged, so such purchases are
                    // skipped.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        // Falls back to "purchaseToken" when "token" is absent.
                        String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                        if (token != null) {
                            kd_2 acknowledgeParams = new kd_2();
                            acknowledgeParams.q = token;

                            a_2 client = this$0.billingClient;
                            boolean clientReady = client.M();
                            BillingListener acknowledgeListener = this$0.responseHandler;
                            c result;
                            // A client that is not ready, an empty token, or a false B flag gives
                            // an error result at once instead of a request.
                            if (!clientReady) {
                                result = f_2.j;
                            } else if (TextUtils.isEmpty(acknowledgeParams.q)) {
                                t_2.e("BillingClient", "Please provide a valid purchase token.");
                                result = f_2.g;
                            } else if (!client.B) {
                                result = f_2.b;
                            } else {
                                // A non-null value means the request is scheduled with a 30000 ms
                                // timeout and its listener will be called later.
                                if (client.R(new k2.j_2(client, acknowledgeParams, acknowledgeListener, 4), 30000L,
                                        new k2.h_2(0, acknowledgeListener), client.O()) != null) {
                                    continue;
                                }
                                result = client.P();
                            }
                            acknowledgeListener.a(result);
                        } else {
                            // Thrown only when no token was found; it stops the loop for the
                            // purchases that remain.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                    }
                }
            } else {
                // Non-premium purchases get a request with a listener bound to the manager and
                // this purchase.
                if (purchase.b() == 1) {
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                        if (token != null) {
                            kd_2 consumeParams = new kd_2();
                            consumeParams.q = token;
                            a_2 client = this$0.billingClient;
                            androidx.fragment.app.e_2 consumeListener = new androidx.fragment.app.e_2(this$0, 2, purchase);
                            c result;
                            if (!client.M()) {
                                result = f_2.j;
                            } else {
                                if (client.R(new k2.j_2(client, consumeParams, consumeListener, 3), 30000L,
                                        new k2.k_2(consumeListener, 2, consumeParams), client.O()) != null) {
                                    continue;
                                }
                                result = client.P();
                            }
                            consumeListener.a(result);
                        } else {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                    }
                }
            }
        }
    }
}
