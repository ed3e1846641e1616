package app.db.dao;

import f1.l_2;
import f1.p_2;

/**
 * Removes every History row; takes no arguments.
 */
public final class HistoryDeleteAllQuery extends p_2 {
    /**
     *
  @param database The database to execute the query in.
 */
    
    public HistoryDeleteAllQuery (l_2 database) {
        super(database);
    }
    
    @Override
    public final String c() {
        return "DELETE FROM History";
    }
}
