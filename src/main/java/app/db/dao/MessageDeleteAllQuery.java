package app.db.dao;

import f1.l_2;
import f1.p_2;

/**
 * Removes every message row; takes no arguments.
 */
public final class MessageDeleteAllQuery extends p_2 {
    /**
     *
  @param database The database to execute the query in.
 */
    
    public MessageDeleteAllQuery (l_2 database) {
        super(database);
    }
    
    @Override
    public final String c() {
        return "DELETE FROM MessageTextModel";
    }
}
