/*
 * Turns History objects into insert-or-replace rows for the History table. The mode becomes its
 * enum name, and both messages become JSON through the owning DAO's converters. Room's insertion
 * adapter calls bind for each entity before it runs the statement from createQuery.
 */
package app.db.dao;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.api.History;

import converter.ChatConverters;

import com.google.gson.Gson;

/**
 * Binds a History into the five placeholders of the History insert, in column order.
 */
public final class HistoryInsertAdapter extends EntityInsertionAdapter {
    /**
     * Owning DAO, set in the constructor; bind reads its converters, so it must be non-null before
     * any insert.
     */
    HistoryDaoImpl historyDao;
    
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        var entity = (History) value;
        statement.bindLong(1, entity.getSessionId());
        var chatMode = entity.getChatMode();
        
        this.historyDao.converters.getClass();
        // A null mode throws here; otherwise the enum name is stored, which getSession and
        // getHistory read back with valueOf.
        Intrinsics.checkNotNullParameter(chatMode, "value");
        var name = chatMode.name();
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }
        
        var mes = entity.getMes();
        var mesBot = entity.getMesBot();
        
        ChatConverters converters = this.historyDao.converters;
        converters.getClass();
        // Both messages must be non-null. Each is written as JSON by the converters' Gson, and
        // when that Gson is null the column is bound as NULL instead.
        Intrinsics.checkNotNullParameter(mes, "messageTextModel");
        String botJson = null;
        Gson gson = converters.gson;
        String mesJson;
        if (gson != null) {
            mesJson = gson.toJson(mes);
        } else {
            mesJson = null;
        }
        if (mesJson == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, mesJson);
        }
        Intrinsics.checkNotNullParameter(mesBot, "messageTextModel");
        Gson botGson = converters.gson;
        if (botGson != null) {
            botJson = botGson.toJson(mesBot);
        }
        if (botJson == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, botJson);
        }
        // The timestamp fills the fifth placeholder and is the column the time-window query
        // filters and sorts on.
        statement.bindLong(5, entity.getTimestamp());
    }
    
    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite the stored one
        // instead of failing.
        return "INSERT OR REPLACE INTO `History` (`sessionId`,`chatMode`,`mes`,`mesBot`,`timestamp`) VALUES (?,?,?,?,?)";
    }
    
    /**
       @param database The database which owns this adapter.
       @param historyDao The DAO whose converters are used when binding values.
    */
    
    public HistoryInsertAdapter (RoomDatabase database, HistoryDaoImpl historyDao) {
        super(database);
        this.historyDao = historyDao;
    }
}
