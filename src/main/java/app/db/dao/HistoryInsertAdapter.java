package app.db.dao;

import cc.j_2;

import f1.d_2;
import f1.l_2;

import j1.e_2;

import app.api.ChatHistory;

import converter.ChatConverters;

import z9.i_2;

/**
 * Binds a ChatHistory into the five placeholders of the History insert, in column order.
 */
public final class HistoryInsertAdapter extends d_2 {
    HistoryDaoImpl historyDao;
    
    @Override
    public final void e(e_2 statement, Object value) {
        var entity = (ChatHistory) value;
        statement.T(1, entity.getSessionId());
        var chatMode = entity.getChatMode();
        
        this.historyDao.converters.getClass();
        // A null mode fails here, so chatMode must always be set.
        j_2.f(chatMode, "value");
        var name = chatMode.name();
        if (name == null) {
            statement.z(2);
        } else {
            statement.s(2, name);
        }
        
        var mes = entity.getMes();
        var messageTextModel = entity.getMesBot();
        
        ChatConverters converters = this.historyDao.converters;
        converters.getClass();
        // mes and mesBot must both be non-null; each is stored as its own JSON text.
        j_2.f(mes, "messageTextModel");
        String botJson = null;
        i_2 gson = converters.gson;
        String mesJson;
        // Without a Gson instance on the converters both message columns are stored as SQL NULL.
        if (gson != null) {
            mesJson = gson.g(mes);
        } else {
            mesJson = null;
        }
        if (mesJson == null) {
            statement.z(3);
        } else {
            statement.s(3, mesJson);
        }
        j_2.f(messageTextModel, "messageTextModel");
        i_2 botGson = converters.gson;
        if (botGson != null) {
            botJson = botGson.g(messageTextModel);
        }
        if (botJson == null) {
            statement.z(4);
        } else {
            statement.s(4, botJson);
        }
        statement.T(5, entity.getTimestamp());
    }
    
    @Override
    public final String c() {
        // REPLACE means inserting an existing sessionId overwrites that session's row instead of
        // failing.
        return "INSERT OR REPLACE INTO `History` (`sessionId`,`chatMode`,`mes`,`mesBot`,`timestamp`) VALUES (?,?,?,?,?)";
    }
    
    /**
       @param database The database which owns this adapter.
       @param historyDao The DAO whose converters are used when binding values.
    */
    
    public HistoryInsertAdapter (l_2 database, HistoryDaoImpl historyDao) {
        super(database);
        this.historyDao = historyDao;
    }
}
