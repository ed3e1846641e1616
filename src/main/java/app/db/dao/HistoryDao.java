package app.db.dao;

import java.util.ArrayList;

import app.api.ChatHistory;
import app.utils.ChatMode;

public interface HistoryDao {
    void insert (ChatHistory chatHistory);
    
    void deleteSession (long sessionId);
    
    ChatHistory getSession (long sessionId);
    
    /**
     * Returns rows of the mode with timestamp in the half-open range (after, before], newest
     * first.
     */
    ArrayList getHistory (ChatMode chatMode, long before, long after);
}
