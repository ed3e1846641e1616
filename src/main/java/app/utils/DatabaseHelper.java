package app.utils;

import app.db.dao.HistoryDao;
import app.db.dao.MessageDao;

import com.calteren.chatgpt.data.db.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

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
}
