// Stand-in for kotlinx.coroutines' internal DisposeOnCancel under the obfuscated name jc.e_2 (kind 1
// of a merged handler class) that billing/PurchaseQuery adds to its continuation: on cancellation it
// disposes the handle, detaching the completion handler from the job.
package jc

class e_2(kind: Int, private val handle: j0_2) {
    fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}
