package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Removes every History row; takes no arguments.
 */
public final class HistoryDeleteAllQuery extends SharedSQLiteStatement {
    /**
     *
  @param database The database to execute the query in.
 */
    
    public HistoryDeleteAllQuery (RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM History";
    }
}
