package app.extensions

import kotlinx.coroutines.flow.Flow
import state.MutableValue

/**
 * Collects the flow into [state]: loading first, then each value as the result; a failure of the
 * flow becomes the state's error.
 */
suspend fun <T> Flow<T>.collectToState(state: MutableValue<*>) {
    @Suppress("UNCHECKED_CAST")
    val target = state as MutableValue<Any?>
    target.setLoading()
    try {
        collect { target.setSuccess(it) }
    } catch (e: Exception) {
        // Cancellation is rethrown so the collecting coroutine still stops. Only other failures
        // become the state's error.
        if (e is kotlinx.coroutines.CancellationException) throw e
        target.postError(e.message ?: "")
    }
}
