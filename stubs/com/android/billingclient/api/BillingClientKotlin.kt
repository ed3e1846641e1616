// Stand-in for billing-ktx's com.android.billingclient.api.BillingClientKotlinKt (Play Billing is not
// served): the suspending queryPurchasesAsync. Its result type is billing.PurchasesResult, the
// repository's copy of billing-ktx's PurchasesResult.
package com.android.billingclient.api

import billing.PurchasesResult
import kotlinx.coroutines.CompletableDeferred

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
    val deferred = CompletableDeferred<PurchasesResult>()
    queryPurchasesAsync(params) { billingResult, purchases ->
        deferred.complete(PurchasesResult(billingResult, purchases))
    }
    return deferred.await()
}
