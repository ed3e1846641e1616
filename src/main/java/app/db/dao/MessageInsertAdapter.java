package app.db.dao;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.api.MessageTextModel;

import com.google.gson.Gson;

/**
 * Binds a MessageTextModel into the eight placeholders of the insert, in column order.
 */
public final class MessageInsertAdapter extends EntityInsertionAdapter {
    MessageDaoImpl messageDao;
    
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        var entity2 = (MessageTextModel) entity;
        // The id is bound as given, so with REPLACE an existing id overwrites that message.
        statement.bindLong(1, entity2.getId());
        if (entity2.getContent() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity2.getContent());
        }
        statement.bindLong(3, entity2.getSessionId());
        var userType = entity2.getUserType();
        this.messageDao.converters.getClass();
        // A null user type fails this check.
        Intrinsics.checkNotNullParameter(userType, "value");
        var name = userType.name();
        if (name == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, name);
        }
        statement.bindLong(5, entity2.getPairKey());
        if (entity2.getCategory() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity2.getCategory());
        }
        statement.bindLong(7, entity2.getIntelligence());
        var list = entity2.getListSuggest();

        this.messageDao.converters.getClass();
        String value3;
        // An empty or null list is stored as NULL, so on read it comes back as null, not empty.
        if (list != null && !list.isEmpty()) {
            value3 = new Gson().toJson(list);
        } else {
            value3 = null;
        }
        
        if (value3 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value3);
        }
    }
    
    @Override
    public final String createQuery() {
        // REPLACE overwrites a row with the same id instead of failing.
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
