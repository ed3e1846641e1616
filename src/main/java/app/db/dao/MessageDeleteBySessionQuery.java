package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes every message of one session.
 */
public final class MessageDeleteBySessionQuery extends SharedSQLiteStatement {
    /**
     *
  @param database The database to execute the query in.
 */
    
    public MessageDeleteBySessionQuery (RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM MessageTextModel WHERE sessionId=?";
    }
}
