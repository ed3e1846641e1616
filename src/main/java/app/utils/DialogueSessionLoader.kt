package app.utils

import app.api.MessageTextModel
import kotlinx.coroutines.flow.FlowCollector

class DialogueSessionLoader {
    private var sessionInfo: MessageTextModel?
    private var repository: DatabaseHelper

    constructor(sessionInfo: MessageTextModel?, repository: DatabaseHelper) {
        this.sessionInfo = sessionInfo
        this.repository = repository
    }

    /**
     * A missing session emits null instead of an empty list, so callers can tell "no session" from
     * "session with no dialogues".
     */
    suspend operator fun invoke(collector: FlowCollector<List<Any>?>) {
        if (sessionInfo == null) {
            collector.emit(null)
            return
        } else {
            val list = repository.messageDao.getMessages(sessionInfo!!.sessionId)
            collector.emit(list)
        }
    }
}
