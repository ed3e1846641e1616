/*
 * Loads a chat session's messages from the message DAO and emits them once to the collector. If no
 * message was supplied, it emits null instead.
 */
package app.utils

import app.api.MessageTextModel
import kotlinx.coroutines.flow.FlowCollector

class DialogueSessionLoader {
    private var message: MessageTextModel?
    private var repository: DatabaseHelper

    constructor(message: MessageTextModel?, repository: DatabaseHelper) {
        this.message = message
        this.repository = repository
    }

    suspend operator fun invoke(collector: FlowCollector<List<Any>?>) {
        if (message == null) {
            collector.emit(null)
            return
        } else {
            // The session is identified only by the message's sessionId.
            val list = repository.messageDao.getMessages(message!!.sessionId)
            collector.emit(list)
        }
    }
}
