/*
 * Binds one MessageTextModel into an insert-or-replace on the MessageTextModel table, filling its
 * eight placeholders in the column order of createQuery. Null text columns are bound as NULL, the
 * user type is stored by enum name, and the suggestion list is written as JSON. getMessages reads
 * these columns back by name and reverses each conversion.
 */
package app.db.dao;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.api.MessageTextModel;

import com.google.gson.Gson;

public final class MessageInsertAdapter extends EntityInsertionAdapter {
    /**
     * Owning DAO, set in the constructor; bind touches its converters, so it must not be null.
     */
    MessageDaoImpl messageDao;
    
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        var message = (MessageTextModel) entity;
        statement.bindLong(1, message.getId());
        if (message.getContent() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, message.getContent());
        }
        statement.bindLong(3, message.getSessionId());
        var userType = message.getUserType();
        this.messageDao.converters.getClass();
        // A null user type throws; otherwise its enum name is stored for valueOf to read back.
        Intrinsics.checkNotNullParameter(userType, "value");
        var name = userType.name();
        if (name == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, name);
        }
        statement.bindLong(5, message.getPairKey());
        if (message.getCategory() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, message.getCategory());
        }
        statement.bindLong(7, message.getIntelligence());
        var suggestions = message.getListSuggest();

        this.messageDao.converters.getClass();
        String suggestionsJson;
        // A null or empty suggestion list is stored as NULL, so reading it back yields null rather
        // than an empty list; any non-empty list is stored as a JSON array written by a fresh
        // Gson.
        if (suggestions != null && !suggestions.isEmpty()) {
            suggestionsJson = new Gson().toJson(suggestions);
        } else {
            suggestionsJson = null;
        }
        
        if (suggestionsJson == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, suggestionsJson);
        }
    }
    
    @Override
    public final String createQuery() {
        // OR REPLACE lets a message whose key clashes with a stored row overwrite that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `MessageTextModel` (`id`,`content`,`sessionId`,`userType`,`pairKey`,`category`,`intelligence`,`listSuggest`) VALUES (?,?,?,?,?,?,?,?)";
    }
    
    /**
       @param database The database which owns this adapter.
    */
    
    public MessageInsertAdapter (RoomDatabase database, MessageDaoImpl messageDao) {
        super(database);
        this.messageDao = messageDao;
    }
}
