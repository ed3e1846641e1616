/*
 * Chat history storage: add a history entry, remove or load one session, and list one mode within
 * a time window.
 */
package app.db.dao;

import java.util.ArrayList;

import app.api.History;
import app.utils.ChatMode;

public interface HistoryDao {
    void insert (History history);
    
    void deleteSession (long sessionId);
    
    History getSession (long sessionId);
    
    ArrayList getHistory (ChatMode chatMode, long before, long after);
}
