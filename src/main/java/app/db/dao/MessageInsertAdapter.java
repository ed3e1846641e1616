package app.db.dao;

import cc.j_2;

import f1.d_2;
import f1.l_2;

import j1.e_2;

import app.api.MessageTextModel;

import z9.i_2;

/**
 * Binds a MessageTextModel into the eight placeholders of the insert, in column order.
 */
public final class MessageInsertAdapter extends d_2 {
    MessageDaoImpl messageDao;
    
    @Override
    public final void e(e_2 statement, Object entity) {
        var entity2 = (MessageTextModel) entity;
        // The id is bound as given, so with REPLACE an existing id overwrites that message.
        statement.T(1, entity2.getId());
        if (entity2.getContent() == null) {
            statement.z(2);
        } else {
            statement.s(2, entity2.getContent());
        }
        statement.T(3, entity2.getSessionId());
        var userType = entity2.getUserType();
        this.messageDao.converters.getClass();
        // A null user type fails this check.
        j_2.f(userType, "value");
        var name = userType.name();
        if (name == null) {
            statement.z(4);
        } else {
            statement.s(4, name);
        }
        statement.T(5, entity2.getPairKey());
        if (entity2.getCategory() == null) {
            statement.z(6);
        } else {
            statement.s(6, entity2.getCategory());
        }
        statement.T(7, entity2.getIntelligence());
        var list = entity2.getListSuggest();

        this.messageDao.converters.getClass();
        String value3;
        // An empty or null list is stored as NULL, so on read it comes back as null, not empty.
        if (list != null && !list.isEmpty()) {
            value3 = new i_2().g(list);
        } else {
            value3 = null;
        }
        
        if (value3 == null) {
            statement.z(8);
        } else {
            statement.s(8, value3);
        }
    }
    
    @Override
    public final String c() {
        // REPLACE overwrites a row with the same id instead of failing.
        return "INSERT OR REPLACE INTO `MessageTextModel` (`id`,`content`,`sessionId`,`userType`,`pairKey`,`category`,`intelligence`,`listSuggest`) VALUES (?,?,?,?,?,?,?,?)";
    }
    
    /**
       @param database The database which owns this adapter.
    */
    
    public MessageInsertAdapter (l_2 database, MessageDaoImpl messageDao) {
        super(database);
        this.messageDao = messageDao;
    }
}
