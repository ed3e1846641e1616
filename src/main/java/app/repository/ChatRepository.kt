package app.repository

import android.content.Context
import api.helper.ApiService
import app.api.History
import app.api.MessageBase
import app.api.MessageTextModel
import app.utils.DatabaseHelper
import app.utils.PreferenceHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * What the screens read and write: the data source for the servers, the Room tables through
 * [databaseHelper], and the preferences (quota, VIP). Call [saveMessage] off the main thread.
 */
class ChatRepository(
    val context: Context,
    val databaseHelper: DatabaseHelper,
    val dataSource: ApiService,
    val preferenceHelper: PreferenceHelper
) {

    /**
     * Stores [message] in its session (a message with the same id replaces the earlier one). A bot
     * reply also writes the session's history row: the session's first client message as the title
     * and this reply (with its suggestions) as the last answer, stamped now.
     */
    fun saveMessage(message: MessageTextModel) {
        databaseHelper.messageDao.insert(message)
        if (message.userType != MessageBase.UserType.BOT) return
        val first = databaseHelper.messageDao.getMessages(message.sessionId)
            .filterIsInstance<MessageTextModel>()
            .firstOrNull { it.userType == MessageBase.UserType.CLIENT }
        val question = (first ?: message).copy(chatMode = message.chatMode)
        databaseHelper.historyDao.insert(
            History(message.sessionId, message.chatMode, question, message, System.currentTimeMillis())
        )
    }

    /** Emits once: true when a free user has no message left today (never for VIP). */
    fun checkMessageLimited(): Flow<Boolean> = flow {
        emit(preferenceHelper.isMessageLimitReached())
    }
}
