package app.utils;

import app.db.dao.HistoryDao;
import app.db.dao.MessageDao;

import com.calteren.chatgpt.data.db.AppDatabase;

import java.util.List;

import app.api.MessageTextModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class DatabaseHelper {
    public final HistoryDao historyDao;
    public final MessageDao messageDao;

    /**
     * Both DAOs come from the same database instance, so they share its connection and
     * transactions.
     */
    public DatabaseHelper(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.messageDao = database.getMessageTextDao();
        this.historyDao = database.getHistoryDao();
    }

    /** The messages stored in the message's session, in order; null for no message (DialogueSessionLoader). */
    public final Flow<List<?>> loadDialogueSession(MessageTextModel message) {
        return FlowKt.flow((collector, continuation) -> new DialogueSessionLoader(message, this).invoke(collector, continuation));
    }

    /** The suggestions of the session's last reply, when it has any (SuggestHistoryLoader). */
    public final Flow<List<String>> loadSuggestHistory(MessageTextModel message) {
        return FlowKt.flow((collector, continuation) -> new SuggestHistoryLoader(message, this).invoke(collector, continuation));
    }
}
