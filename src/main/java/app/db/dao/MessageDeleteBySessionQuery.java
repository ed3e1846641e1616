package app.db.dao;

import f1.l_2;
import f1.p_2;

/**
 * Deletes every message of one session.
 */
public final class MessageDeleteBySessionQuery extends p_2 {
    /**
     *
  @param database The database to execute the query in.
 */
    
    public MessageDeleteBySessionQuery (l_2 database) {
        super(database);
    }
    
    @Override
    public final String c() {
        return "DELETE FROM MessageTextModel WHERE sessionId=?";
    }
}
