package app.db.dao;

import android.database.Cursor;

import cc.j_2;

import f1.l_2;
import f1.n_2;
import f1.p_2;

import j1.a_2;
import j1.e_2;

import java.util.ArrayList;

import app.api.ChatHistory;
import app.api.MessageTextModel;
import app.utils.ChatMode;

import converter.ChatConverters;

/**
 * Room-style DAO over the History table; every read and write goes through the database object it
 * was built with.
 */
public final class HistoryDaoImpl implements HistoryDao {
    public final l_2 database;
    
    public final HistoryInsertAdapter insertionAdapter;
    
    public final ChatConverters converters = new ChatConverters();
    
    public final HistoryDeleteBySessionQuery deleteBySessionQuery;
    
    public HistoryDaoImpl (l_2 database) {
        this.database = database;
        insertionAdapter = new HistoryInsertAdapter(database, this);
        deleteBySessionQuery = new HistoryDeleteBySessionQuery(database);
        // The delete-all query object is built but not kept, so no method here clears the whole
        // table.
        new HistoryDeleteAllQuery(database);
    }
    
    @Override
    public final void insert (ChatHistory chatHistory) {
        final l_2 database = this.database;
        database.b();
        database.a();
        database.a();
        final a_2 writableDatabase = database.f().f0();
        database.d.d(writableDatabase);
        // If a transaction is already open on this thread, a nested one is started; otherwise a
        // new one is begun.
        if (writableDatabase.R()) {
            writableDatabase.X();
        } else {
            writableDatabase.i();
        }
        // k() marks success only after the insert returns; i() in finally always ends the
        // transaction, so a throw rolls it back.
        try {
            insertionAdapter.f(chatHistory);
            database.k();
        } finally {
            database.i();
        }
    }
    
    @Override
    public final void deleteSession (long sessionId) {
        final l_2 database = this.database;
        database.b();
        final p_2 deleteBySessionQuery = this.deleteBySessionQuery;
        final e_2 acquire = deleteBySessionQuery.a();
        // Binds the session id to the single placeholder of the delete statement.
        acquire.T(1, sessionId);
        database.a();
        database.a();
        final a_2 writableDatabase = database.f().f0();
        database.d.d(writableDatabase);
        if (writableDatabase.R()) {
            writableDatabase.X();
        } else {
            writableDatabase.i();
        }
        try {
            acquire.u();
            database.k();
        } finally {
            database.i();
            // The statement is handed back to its query object only after the transaction ends, so
            // it can be reused on the next call.
            deleteBySessionQuery.d(acquire);
        }
    }
    
    @Override
    public final ChatHistory getSession (long sessionId) {
        // One placeholder; sessionId is treated as the key, so at most the first matching row is
        // read.
        final n_2 acquire = n_2.e(1, "SELECT * FROM History WHERE sessionId=?");
        acquire.T(1, sessionId);
        final l_2 database = this.database;
        database.b();
        final Cursor query = v5.a_2.R(database, acquire);
        try {
            final int columnIndexOrThrow = v5.a_2.E(query, "sessionId");
            final int columnIndexOrThrow2 = v5.a_2.E(query, "chatMode");
            final int columnIndexOrThrow3 = v5.a_2.E(query, "mes");
            final int columnIndexOrThrow4 = v5.a_2.E(query, "mesBot");
            final int columnIndexOrThrow5 = v5.a_2.E(query, "timestamp");
            // Stays null when no row has this session id.
            ChatHistory chatHistory = null;
            if (query.moveToFirst()) {
                final long long1 = query.getLong(columnIndexOrThrow);
                String chatMode;
                if (query.isNull(columnIndexOrThrow2)) {
                    chatMode = null;
                } else {
                    chatMode = query.getString(columnIndexOrThrow2);
                }
                this.converters.getClass();
                // A null stored mode fails this check before valueOf; an unknown name makes
                // valueOf throw.
                j_2.f(chatMode, "value");
                final ChatMode chatMode2 = ChatMode.valueOf(chatMode);
                String json;
                if (query.isNull(columnIndexOrThrow3)) {
                    json = null;
                } else {
                    json = query.getString(columnIndexOrThrow3);
                }
                final MessageTextModel mes;
                mes = this.converters.toMessageTextModel(json);
                if (query.isNull(columnIndexOrThrow4)) {
                    json = null;
                } else {
                    json = query.getString(columnIndexOrThrow4);
                }
                final MessageTextModel mesBot = this.converters.toMessageTextModel(json);
                final long long2 = query.getLong(columnIndexOrThrow5);
                chatHistory = new ChatHistory(long1, chatMode2, mes, mesBot, long2);
            }
            return chatHistory;
        } finally {
            // Cursor and query are released even if mapping a row throws.
            query.close();
            acquire.f();
        }
    }
    
    @Override
    public final ArrayList getHistory (ChatMode chatMode, long before, long after) {
        // A row with timestamp equal to before is included and one equal to after is not; for
        // example before=100 and after=50 returns 51 through 100.
        final String name = "SELECT * FROM History WHERE chatMode=? AND timestamp<=? AND timestamp>? ORDER BY timestamp DESC";
        final n_2 acquire = n_2.e(3, name);
        this.converters.getClass();
        j_2.f(chatMode, "value");
        final String name2 = chatMode.name();
        if (name2 == null) {
            acquire.z(1);
        } else {
            acquire.s(1, name2);
        }
        // Placeholder 2 is the inclusive upper bound, 3 the exclusive lower bound.
        acquire.T(2, before);
        acquire.T(3, after);
        final l_2 database = this.database;
        database.b();
        final Cursor query = v5.a_2.R(database, acquire);
        try {
            final int columnIndexOrThrow = v5.a_2.E(query, "sessionId");
            final int columnIndexOrThrow2 = v5.a_2.E(query, "chatMode");
            final int columnIndexOrThrow3 = v5.a_2.E(query, "mes");
            final int columnIndexOrThrow4 = v5.a_2.E(query, "mesBot");
            final int columnIndexOrThrow5 = v5.a_2.E(query, "timestamp");
            // Sized from the row count so the list never grows while filling.
            final ArrayList list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                final long long1 = query.getLong(columnIndexOrThrow);
                String value;
                if (query.isNull(columnIndexOrThrow2)) {
                    value = null;
                } else {
                    value = query.getString(columnIndexOrThrow2);
                }
                j_2.f(value, "value");
                // The parameter is reused to hold each row's mode, which always equals the
                // requested one because of the WHERE clause.
                chatMode = ChatMode.valueOf(value);
                String json;
                if (query.isNull(columnIndexOrThrow3)) {
                    json = null;
                } else {
                    json = query.getString(columnIndexOrThrow3);
                }
                final MessageTextModel mes = this.converters.toMessageTextModel(json);
                if (query.isNull(columnIndexOrThrow4)) {
                    json = null;
                } else {
                    json = query.getString(columnIndexOrThrow4);
                }
                list.add(new ChatHistory(long1, chatMode, mes, this.converters.toMessageTextModel(json), query.getLong(columnIndexOrThrow5)));
            }
            return list;
        } finally {
            query.close();
            acquire.f();
        }
    }
}
