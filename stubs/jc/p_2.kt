// Stand-in for kotlinx.coroutines' internal CompletableDeferredImpl under the obfuscated name jc.p_2
// that billing/PurchaseQuery builds and waits on. It is a real CompletableDeferred (it hands every
// call to one made by CompletableDeferred(parent)) with the internal members the caller uses: I() is
// the job's state (an r0_2 while incomplete, an r_2 when failed, else the value), c0() starts the
// job, A() registers a completion handler.
package jc

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)
class p_2<T>(parent: Job?) : CompletableDeferred<T> by CompletableDeferred<T>(parent) {

    fun I(): Any? {
        if (!isCompleted) return Incomplete
        val cause = getCompletionExceptionOrNull()
        return if (cause != null) r_2(cause) else getCompleted()
    }

    /** 1 when this call started the job, 0 when it was already started (a CompletableDeferred is). */
    fun c0(state: Any?): Int = if (start()) 1 else 0

    fun A(onCancelling: Boolean, invokeImmediately: Boolean, handler: u0_2): j0_2 {
        val handle = invokeOnCompletion(onCancelling, invokeImmediately) { cause -> handler.invoke(cause) }
        return j0_2 { handle.dispose() }
    }

    private object Incomplete : r0_2
}
