package app.db.dao;

import f1.l_2;
import f1.p_2;

/**
 * Deletes every History row of one session; the id is bound to the single placeholder.
 */
public final class HistoryDeleteBySessionQuery extends p_2 {
    /**
     *
  @param database The database to execute the query in.
 */
    
    public HistoryDeleteBySessionQuery (l_2 database) {
        super(database);
    }
    
    @Override
    public final String c() {
        return "DELETE FROM History WHERE sessionId=?";
    }
}
