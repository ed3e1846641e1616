package app.chat.history

import purchase.BillingHelper

/**
 * fragment.activity is null once the fragment is detached, and that null is passed to restore
 * unchanged.
 */
suspend fun restoreSubscription(billing: BillingHelper, fragment: SubscribeFragment) {
    val activity = fragment.activity
    billing.restore(activity)
}
