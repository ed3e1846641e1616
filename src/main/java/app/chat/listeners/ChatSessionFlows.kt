package app.chat.listeners

/**
 * One more message of the chat screen's conversation (the question, the waiting placeholder, the
 * reply as it grows). Each call reaches the observers in order on the main thread; unlike
 * postValue, a message is never merged into the next one.
 */
fun <T> state.MutableValue<T>.addMessage(message: T) {
    val value = app.chat.state.ResourceState.success(message)
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
        // On the main thread, the value reaches the observers before this returns.
        setValue(value)
    } else {
        // Each message gets its own posted task, so none is dropped, and they arrive in the order
        // they were posted.
        android.os.Handler(android.os.Looper.getMainLooper()).post { setValue(value) }
    }
}
