// Stand-in for billing-ktx's com.android.billingclient.api.BillingClientKotlinKt (Play Billing is not
// served): the suspending queryPurchasesAsync. It uses the repository's copies of billing-ktx's
// pieces: billing.PurchasesForwarder as the listener and billing.PurchasesResult as the result.
package com.android.billingclient.api

import billing.PurchasesForwarder
import billing.PurchasesResult
import kotlinx.coroutines.CompletableDeferred

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
    val deferred = CompletableDeferred<PurchasesResult>()
    queryPurchasesAsync(params, PurchasesForwarder(deferred))
    return deferred.await()
}
