package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes every History row of one session; the id is bound to the single placeholder.
 */
public final class HistoryDeleteBySessionQuery extends SharedSQLiteStatement {
    /**
     *
  @param database The database to execute the query in.
 */
    
    public HistoryDeleteBySessionQuery (RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM History WHERE sessionId=?";
    }
}
