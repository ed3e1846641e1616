/*
 * Storage for chat messages: add them, delete or load a session's messages, and test whether a
 * session has any.
 */
package app.db.dao;

import java.util.ArrayList;

import app.api.MessageTextModel;

public interface MessageDao {
    void insert (MessageTextModel message);
    
    void deleteSession (long sessionId);
    
    ArrayList getMessages (long sessionId);
    
    boolean hasMessages (long sessionId);
}
