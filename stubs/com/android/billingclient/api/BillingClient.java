// Stand-in for Play Billing's com.android.billingclient.api.BillingClient (Play Billing is not
// served). There is no store here: the client connects at once and answers "unpaid". No product
// exists and no purchase is owned unless a test's own call records one (addProductDetailsForTest,
// recordPurchaseForTest); a purchase flow ends with BILLING_UNAVAILABLE unless a test recorded a
// purchase of that product. Listeners are called before the call returns.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private static final List<ProductDetails> testProducts = new ArrayList<>();
    private static final List<Purchase> testPurchases = new ArrayList<>();
    private static final List<String> testPurchaseTypes = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Test hook: makes a product with its offers known to every client. */
    public static synchronized void addProductDetailsForTest(ProductDetails productDetails) {
        testProducts.add(productDetails);
    }

    /** Test hook: records an owned purchase of the given product type ("inapp" or "subs"). */
    public static synchronized void recordPurchaseForTest(String productType, Purchase purchase) {
        testPurchaseTypes.add(productType);
        testPurchases.add(purchase);
    }

    /** Test hook: forgets every product and purchase recorded by tests. */
    public static synchronized void resetForTest() {
        testProducts.clear();
        testPurchases.clear();
        testPurchaseTypes.clear();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Unlike the library, which binds to the Play service and reports setup later, this stub marks
     * the client ready and reports OK at once.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            listener.onProductDetailsResponse(notReady(), new ArrayList<>());
            return;
        }
        ArrayList<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                for (ProductDetails details : testProducts) {
                    if (details.getProductId().equals(product.getProductId())
                            && details.getProductType().equals(product.getProductType())) {
                        found.add(details);
                    }
                }
            }
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            listener.onQueryPurchasesResponse(notReady(), new ArrayList<>());
            return;
        }
        ArrayList<Purchase> owned = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (int i = 0; i < testPurchases.size(); i++) {
                if (testPurchaseTypes.get(i).equals(params.getProductType())) {
                    owned.add(testPurchases.get(i));
                }
            }
        }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned);
    }

    /**
     * The library opens Play's purchase screen over the activity; this stub shows nothing and
     * answers only from purchases that tests recorded.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return notReady();
        }
        ArrayList<Purchase> bought = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
                for (Purchase purchase : testPurchases) {
                    if (purchase.getProducts().contains(item.getProductDetails().getProductId())) {
                        bought.add(purchase);
                    }
                }
            }
        }
        BillingResult result = bought.isEmpty()
                ? result(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play billing is not available here.")
                : result(BillingResponseCode.OK, "");
        if (purchasesUpdatedListener != null) {
            purchasesUpdatedListener.onPurchasesUpdated(result, bought.isEmpty() ? null : bought);
        }
        return result;
    }

    /**
     * The library asks Play to acknowledge the purchase; this stub only checks that some recorded
     * test purchase carries the token.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            listener.onAcknowledgePurchaseResponse(notReady());
            return;
        }
        boolean owned = false;
        synchronized (BillingClient.class) {
            for (Purchase purchase : testPurchases) {
                owned |= params.getPurchaseToken().equals(purchase.getPurchaseToken());
            }
        }
        listener.onAcknowledgePurchaseResponse(owned
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user."));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult notReady() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service not ready.");
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This stub ignores the call; the library's build() throws unless pending purchases are
         * enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /**
     * Only some of the library's codes, with the library's values; others, such as USER_CANCELED,
     * are not defined here.
     */
    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }
}
