package app.chat.history

import purchase.BillingHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * fragment.activity is null once the fragment is detached, and that null is passed to restore
 * unchanged.
 */
suspend fun restoreSubscription(billing: BillingHelper, fragment: SubscribeFragment) {
    val activity = fragment.activity
    billing.restorePurchases(activity)
}

/**
 * The restore job the paywall's Restore control launches in the fragment's lifecycle scope: it
 * runs [restoreSubscription] for the given billing helper and fragment. The third constructor
 * argument is the completion slot of the compiled coroutine body; a fresh job takes none.
 */
class SubscribeRestoreCoroutine(
    val billing: BillingHelper,
    val fragment: SubscribeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        restoreSubscription(billing, fragment)
    }
}
