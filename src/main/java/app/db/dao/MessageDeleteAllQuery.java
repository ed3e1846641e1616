package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Removes every message row; takes no arguments.
 */
public final class MessageDeleteAllQuery extends SharedSQLiteStatement {
    /**
     *
  @param database The database to execute the query in.
 */
    
    public MessageDeleteAllQuery (RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM MessageTextModel";
    }
}
