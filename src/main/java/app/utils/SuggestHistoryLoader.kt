/*
 * Emits the suggestion list stored on the bot message of the history entry for a message's
 * session.
 */
package app.utils

import app.api.MessageTextModel
import kotlinx.coroutines.flow.FlowCollector

class SuggestHistoryLoader {
    private var message: MessageTextModel?
    private var repository: DatabaseHelper


    constructor(message: MessageTextModel?, repository: DatabaseHelper) {
        this.message = message
        this.repository = repository
    }

    suspend operator fun invoke(collector: FlowCollector<List<String>?>) {
        // Unlike DialogueSessionLoader, this never emits null. A missing message, history entry,
        // bot message or suggestion list ends the call without emitting anything.
        if (message == null) return
        val history = repository.historyDao.getSession(message!!.sessionId)
        if (history == null) return
        val mesBot = history.mesBot
        if (mesBot == null) return
        val suggestions = mesBot.listSuggest

        if (suggestions != null) {
            collector.emit(suggestions)
        }
    }
}
