/*
 * Wraps a single Play Billing client, created by initBilling, that decides whether the user counts
 * as VIP. initBilling connects and, once setup returns OK, queries details for one in-app product
 * and three subscriptions through BillingListener callbacks, then refreshes the stored isVip flag
 * on an IO coroutine. isPurchased and isSubscribed query owned purchases of each type, and
 * isRemovedAds and restorePurchases combine them and write the result to PreferenceHelper.
 * restorePurchases also reports the result on the UI thread, and every query yields false while
 * billingClient is null.
 */
package purchase

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logs
import app.utils.PreferenceHelper

class BillingHelper {
    var billingClient: BillingClient? = null
    var purchaseCallback: PurchaseCallback? = null
    var inAppProductDetails: MutableList<ProductDetails>? = ArrayList()
    var subsProductDetails: MutableList<ProductDetails>? = ArrayList()
    val pendingRequests = ArrayList<Any>()

    val inAppListener = BillingListener(this, 0)
    /**
     * subsListener is the listener registered for purchase updates in initBilling.
     */
    val subsListener = BillingListener(this, 1)

    fun initBilling(context: Context) {
        // Each call builds a new client and replaces any earlier reference.
        billingClient = BillingClient.newBuilder(context)
            .setListener(subsListener)
            .enablePendingPurchases()
            .build()

        // Setup is asynchronous, so the queries and the VIP refresh run only when setup reports
        // OK, and a disconnect is ignored without reconnecting.
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                    val inAppQuery = QueryProductDetailsParams.newBuilder()
                        .setProductList(listOf(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("com.chatai.aigpt.cytania.premium")
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()))
                        .build()
                    // Details for the in-app product arrive in a BillingListener created with code
                    // 2, and details for the subscriptions arrive in one created with code 3.
                    billingClient?.queryProductDetailsAsync(inAppQuery,
                        BillingListener(this@BillingHelper, 2)
                    )
                    val subsQuery = QueryProductDetailsParams.newBuilder()
                        .setProductList(listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.chatai.aigpt.cytania.monthly")
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.chatai.aigpt.cytania.yearly")
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.chatai.aigpt.cytania.week")
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        ))
                        .build()
                    billingClient?.queryProductDetailsAsync(subsQuery,
                        BillingListener(this@BillingHelper, 3)
                    )
                    val scope1 = CoroutineScope(Dispatchers.IO)
                    scope1.launch {

                        val prefs = PreferenceHelper.Factory.getInstance(context)
                        val removedAds = withContext(Dispatchers.IO) {
                            isRemovedAds(context)
                        }
                        // isRemovedAds has already written isVip because a context is passed, so
                        // this line stores its return value a second time.
                        prefs.isVip = removedAds
                        Logs.debug("isRemovedAds = " + prefs.isVip)
                    }


                }
            }

            override fun onBillingServiceDisconnected() {
            }

        })

    }
    suspend fun isPurchased(): Boolean {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val result = billingClient?.queryPurchasesAsync(params)
        val products = result?.purchasesList
        // A null list, which comes from a null client, skips this check, and the loop below treats
        // it as empty, so the result is false.
        if (products?.isEmpty()==true) {
            return false
        }
        for (product in products ?: emptyList()) {
            for (productId in product.products) {
                // Only a completed purchase of the premium product counts, so pending purchases
                // and other in-app products are ignored.
                if (product.purchaseState == Purchase.PurchaseState.PURCHASED && productId == "com.chatai.aigpt.cytania.premium") {
                    return true
                }
            }
        }
        return false
    }
    suspend fun isRemovedAds(context: Context?): Boolean {
        if (billingClient == null) {
            if (context == null) {
                return false
            } else {
                initBilling(context)
            }
        }
        if (context != null) {
            val prefs = PreferenceHelper.Factory.getInstance(context)
            prefs.isVip = (isPurchased() || isSubscribed())
            Logs.debug("isRemovedAds: " + prefs.isVip)
        }
        // The purchases are queried again for the return value, so up to four queries run when a
        // context is given; for example, an owned premium product sets isVip to true and returns
        // true after the second isPurchased.
        if (isPurchased()) {
            return true
        }
        return isSubscribed()
    }

    suspend fun isSubscribed(): Boolean {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val result = billingClient?.queryPurchasesAsync(params)
        val products = result?.purchasesList
        if (products?.isEmpty()== true) {
            return false
        }
        for (product in products ?: emptyList()) {
            for (productId in product.products) {
                // Any subscription in the PURCHASED state counts, whatever its product id.
                if (product.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    return true
                }
            }
        }
        return false
    }

    suspend fun restorePurchases(activity: FragmentActivity?) {
        if (activity == null) return
        // Without a client this only starts the connection and returns, so no ResultRunnable is
        // posted and the prefs stay unchanged.
        billingClient ?: run {
            initBilling(activity)
            return
        }
        val isPurchasedValue = withContext(Dispatchers.IO) {
            // isSubscribed is queried only when isPurchased returns false.
            isPurchased() || isSubscribed()
        }

        val prefs = PreferenceHelper.Factory.getInstance(activity)
        prefs.isVip = isPurchasedValue
        // After isVip has been stored, the result is handed to ResultRunnable with code 0 on the
        // UI thread.
        activity.runOnUiThread(
            ResultRunnable(0, this, isPurchasedValue)
        )
    }

    companion object {
        private var instance: BillingHelper? = null

        /**
         * Synchronized so that concurrent first calls create only one instance, and the returned
         * value is never null despite the nullable type.
         */
        @Synchronized
        fun getInstance(): BillingHelper? {
            if (instance == null) {
                instance = BillingHelper()
            }
            return instance
        }
    }
}
