package app.utils

import app.api.MessageTextModel
import kotlinx.coroutines.flow.FlowCollector

class SuggestHistoryLoader {
    private var sessionInfo: MessageTextModel?
    private var repository: DatabaseHelper


    constructor(sessionInfo: MessageTextModel?, repository: DatabaseHelper) {
        this.sessionInfo = sessionInfo
        this.repository = repository
    }

    /**
     * Emits only when the session, its history, its bot message and the suggestion list all exist;
     * otherwise it returns without emitting anything.
     */
    suspend operator fun invoke(collector: FlowCollector<List<String>?>) {
        if (sessionInfo == null) return
        val dialogue = repository.historyDao.getSession(sessionInfo!!.sessionId)
        if (dialogue == null) return
        val mesBot = dialogue.mesBot
        if (mesBot == null) return
        val list = mesBot.listSuggest

        if (list != null) {
            collector.emit(list)
        }
    }
}
