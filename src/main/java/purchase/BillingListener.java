/*
 * Receives Play Billing callbacks for a BillingHelper. Product detail replies are stored on the
 * helper. A purchase update either reports failure or acknowledges each completed, unacknowledged
 * purchase, and acknowledgement replies are passed on to the helper's PurchaseCallback. The helper
 * owns the BillingClient, the listeners and the callback, and this class reaches them only through
 * the helper's getters and setters. Every acknowledgePurchase call names the helper's in-app
 * listener, so each reply comes back into onAcknowledgePurchaseResponse.
 */
package purchase;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

import logging.Logs;

/**
 * Handles billing results for a BillingHelper; the type chosen at construction picks which
 * purchase list b fills.
 */
public final class BillingListener implements PurchasesUpdatedListener, ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {
    /**
     * Selects the handling in onProductDetailsResponse: 2 stores in-app details, and any other
     * value stores subscription details.
     */
    public final int type;
    public final BillingHelper manager;

    public BillingListener(BillingHelper secondParam, int n) {
        this.type = n;

        this.manager = secondParam;
    }

    /**
     * The BillingResult is not read, so onPurchaseAcknowledged fires for any reply from the
     * client; with no callback set, the reply is dropped.
     */
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BillingHelper this$0 = this.manager;
        PurchaseCallback purchaseCallback;
        purchaseCallback = this$0.getPurchaseCallback();
        if (purchaseCallback != null) {
            purchaseCallback.onPurchaseAcknowledged();
        }
    }

    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> arrayList) {
        int i = type;
        BillingHelper this$0 = this.manager;

        // No response code is checked here, so the list is stored on the helper exactly as
        // delivered, empty or not.
        switch (i) {
            case 2:
                Logs.Logger logger2 = Logs.logger;
                logger2.info("x3.d", "onBillingInPurchase: " + arrayList);
                this$0.setInAppProductDetails(arrayList);
                return;
            default:
                Logs.logger.debug("onBillingSub: " + arrayList);
                this$0.setSubsProductDetails(arrayList);
                return;
        }
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> subsPurchases) {
        final BillingHelper this$0 = manager;
        // 0 is BillingResponseCode.OK. Any other code, or a null list, ends in onPurchaseFailed
        // when a callback is set, and 1 (user canceled) takes that same path.
        int responseCode = billingResult.getResponseCode();
        if (responseCode != 0 || subsPurchases == null) {
            try {
                if (responseCode == 1) {
                    PurchaseCallback purchaseCallback = this$0.getPurchaseCallback();
                    if (purchaseCallback == null) {
                        return;
                    }
                    purchaseCallback.onPurchaseFailed();
                    return;
                }
                PurchaseCallback callback55 = this$0.getPurchaseCallback();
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
        // Each purchase is handled on its own; the client calls the acknowledge listener back.
        int size = subsPurchases.size();
        for (int i = 0; i < size; i++) {
            final Purchase purchase = (Purchase) subsPurchases.get(i);
            List<String> qs = purchase.getProducts();
            // Purchases of the premium product are acknowledged, all others go through the second
            // branch, which acknowledges them too.
            if (qs.contains("com.chatai.aigpt.cytania.premium")) {
                // State 1 is PurchaseState.PURCHASED; pending purchases and purchases already
                // acknowledged are left untouched.
                if (purchase.getPurchaseState() == 1) {
                    if (!purchase.isAcknowledged()) {
                        String token = purchase.getPurchaseToken();
                        if (token != null) {
                            AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();

                            BillingClient client = this$0.getBillingClient();
                            BillingListener acknowledgeListener = this$0.getInAppListener();
                            client.acknowledgePurchase(acknowledgeParams, acknowledgeListener);
                        } else {
                            // This throw is not caught in this method, so the purchases after this
                            // one in the list are not processed.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                    }
                }
            } else {
                // Non-premium purchases (subscriptions) are acknowledged the same way, reported to
                // the manager's acknowledge listener.
                if (purchase.getPurchaseState() == 1) {
                    if (!purchase.isAcknowledged()) {
                        String token = purchase.getPurchaseToken();
                        if (token != null) {
                            // The params carry only the purchase token, and the reply goes to the
                            // in-app listener whatever the product.
                            AcknowledgePurchaseParams consumeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                            BillingClient client = this$0.getBillingClient();
                            AcknowledgePurchaseResponseListener consumeListener = this$0.getInAppListener();
                            client.acknowledgePurchase(consumeParams, consumeListener);
                        } else {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                    }
                }
            }
        }
    }
}
