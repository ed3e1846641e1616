package app.chat.listeners

import app.api.MessageTextModel
import app.utils.DatabaseHelper
import app.utils.DialogueSessionLoader
import app.utils.SuggestHistoryLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** The stored messages of [message]'s session (null when there is no message), run by DialogueSessionLoader. */
fun DatabaseHelper.loadDialogueSession(message: MessageTextModel?): Flow<List<Any>?> = flow {
    DialogueSessionLoader(message, this@loadDialogueSession).invoke(this)
}

/** The follow-up suggestions saved with the session's last reply, if any, run by SuggestHistoryLoader. */
fun DatabaseHelper.loadSuggestHistory(message: MessageTextModel?): Flow<List<String>> = flow {
    val out = this
    SuggestHistoryLoader(message, this@loadSuggestHistory).invoke(FlowCollector { value ->
        if (value != null) out.emit(value)
    })
}

/**
 * One more message of the chat screen's conversation (the question, the waiting placeholder, the
 * reply as it grows). Each call reaches the observers in order on the main thread; unlike
 * postValue, a message is never merged into the next one.
 */
fun <T> state.MutableValue<T>.addMessage(message: T) {
    val value = app.chat.state.ResourceState.success(message)
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
        setValue(value)
    } else {
        android.os.Handler(android.os.Looper.getMainLooper()).post { setValue(value) }
    }
}
