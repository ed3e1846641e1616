// Stand-in for kotlinx.coroutines' internal CancellableContinuationImpl under the obfuscated name jc.i_2
// that billing/PurchaseQuery suspends on: v() ties it to the caller's job (a cancelled caller resumes
// with the cancellation), x() adds a handler run on cancellation, u() gives the result or
// COROUTINE_SUSPENDED, and the first resume wins (a resume after suspension goes to the delegate).
package jc

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

open class i_2<T>(private val delegate: Continuation<T>) : Continuation<T> {
    private val state = AtomicReference<Any?>(UNDECIDED)
    @Volatile private var cancelHandler: e_2? = null
    @Volatile private var parentHandle: DisposableHandle? = null

    override val context: CoroutineContext
        get() = delegate.context

    @OptIn(InternalCoroutinesApi::class)
    fun v() {
        val job = delegate.context[Job] ?: return
        parentHandle = job.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            if (cause != null) resumeWith(Result.failure(job.getCancellationException()))
        }
    }

    fun x(handler: e_2) {
        cancelHandler = handler
        val done = state.get()
        if (done is Done && done.result.isFailure) handler.invoke(done.result.exceptionOrNull())
    }

    fun u(): Any? {
        if (state.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        @Suppress("UNCHECKED_CAST")
        return (state.get() as Done).result.getOrThrow()
    }

    override fun resumeWith(result: Result<T>) {
        @Suppress("UNCHECKED_CAST")
        val done = Done(result as Result<Any?>)
        while (true) {
            val current = state.get()
            if (current === UNDECIDED) {
                if (state.compareAndSet(UNDECIDED, done)) break
            } else if (current === SUSPENDED) {
                if (state.compareAndSet(SUSPENDED, done)) {
                    finish(done)
                    delegate.resumeWith(result)
                    return
                }
            } else {
                // A resume after the first is ignored; kotlinx.coroutines throws
                // IllegalStateException then, unless the continuation was cancelled.
                return
            }
        }
        finish(done)
    }

    private fun finish(done: Done) {
        parentHandle?.dispose()
        if (done.result.isFailure) cancelHandler?.invoke(done.result.exceptionOrNull())
    }

    private class Done(val result: Result<Any?>)

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
    }
}
