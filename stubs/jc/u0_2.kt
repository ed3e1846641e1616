// Stand-in for kotlinx.coroutines' internal ResumeAwaitOnCompletion under the obfuscated name jc.u0_2
// (kind 1 of a merged handler class) that billing/PurchaseQuery registers on the job: when the job
// completes, it resumes the waiting continuation with the job's value or failure.
package jc

class u0_2(kind: Int, private val continuation: i_2<*>) {
    fun invoke(cause: Throwable?) {
        @Suppress("UNCHECKED_CAST")
        val waiter = continuation as a1_2.a_2<Any?>
        val state = waiter.job.I()
        if (state is r_2) {
            waiter.resumeWith(Result.failure(state.a))
        } else {
            waiter.resumeWith(Result.success(y7.s0_2.H(state)))
        }
    }
}
