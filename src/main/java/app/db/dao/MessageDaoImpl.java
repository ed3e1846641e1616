package app.db.dao;

import android.database.Cursor;

import cc.j_2;

import f1.l_2;
import f1.n_2;
import f1.p_2;

import ic.h_2;

import j1.a_2;
import j1.e_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.api.MessageBase;
import app.api.MessageTextModel;

import converter.ChatConverters;

import z9.i_2;

public final class MessageDaoImpl implements MessageDao {
    public final l_2 database;
    
    public final MessageInsertAdapter insertionAdapter;
    
    public final ChatConverters converters = new ChatConverters();
    
    public final MessageDeleteBySessionQuery deleteBySessionQuery;
    
    public MessageDaoImpl(l_2 database) {
        this.database = database;
        insertionAdapter = new MessageInsertAdapter(database, this);
        deleteBySessionQuery = new MessageDeleteBySessionQuery(database);
        // Built but not kept; no method here clears the table.
        new MessageDeleteAllQuery(database);
    }
    
    @Override
    public final void insert (MessageTextModel message) {
        final l_2 database = this.database;
        database.b();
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
            insertionAdapter.f(message);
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
            deleteBySessionQuery.d(acquire);
        }
    }
    
    @Override
    public final ArrayList getMessages (long sessionId) {
        // Ordering by id keeps messages in insertion order as ids grow.
        final String name = "SELECT * FROM MessageTextModel WHERE sessionId=? ORDER BY id ASC";
        final n_2 acquire = n_2.e(1, name);
        acquire.T(1, sessionId);
        final l_2 database = this.database;
        database.b();
        final Cursor query = v5.a_2.R(database, acquire);
        try {
            final int columnIndexOrThrow = v5.a_2.E(query, "id");
            final int columnIndexOrThrow2 = v5.a_2.E(query, "content");
            final int columnIndexOrThrow3 = v5.a_2.E(query, "sessionId");
            final int columnIndexOrThrow4 = v5.a_2.E(query, "userType");
            final int columnIndexOrThrow5 = v5.a_2.E(query, "pairKey");
            final int columnIndexOrThrow6 = v5.a_2.E(query, "category");
            final int columnIndexOrThrow7 = v5.a_2.E(query, "intelligence");
            final int columnIndexOrThrow8 = v5.a_2.E(query, "listSuggest");
            final ArrayList list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                final MessageTextModel message = new MessageTextModel();
                message.setId(query.getLong(columnIndexOrThrow));
                String string;
                if (query.isNull(columnIndexOrThrow2)) {
                    string = null;
                } else {
                    string = query.getString(columnIndexOrThrow2);
                }
                message.setContent(string);
                message.setSessionId(query.getLong(columnIndexOrThrow3));
                String value;
                if (query.isNull(columnIndexOrThrow4)) {
                    value = null;
                } else {
                    value = query.getString(columnIndexOrThrow4);
                }
                converters.getClass();
                // A null user type fails here; an unknown name makes valueOf throw.
                j_2.f(value, "value");
                message.setUserType(MessageBase.UserType.valueOf(value));
                message.setPairKey(query.getLong(columnIndexOrThrow5));
                String value2;
                if (query.isNull(columnIndexOrThrow6)) {
                    value2 = null;
                } else {
                    value2 = query.getString(columnIndexOrThrow6);
                }
                message.setCategory(value2);
                message.setIntelligence(query.getInt(columnIndexOrThrow7));
                if (query.isNull(columnIndexOrThrow8)) {
                    value = null;
                } else {
                    value = query.getString(columnIndexOrThrow8);
                }
                // Empty or blank stored suggestions are read back as no list
                List suggestions;
                // Null, empty or blank text all read back as a null list, matching the writer,
                // which stores NULL for an empty list.
                if (value == null || value.length() == 0 || h_2.N0(value)) {
                    suggestions = null;
                } else {
                    i_2 gson = new i_2();
                    Type listType = converters.listSuggestType;
                    // The declared element type lets Gson build typed suggestion objects instead
                    // of generic maps.
                    suggestions = gson.c(value, new ga.a_2<>(listType));
                }
                message.setListSuggest(suggestions);
                list.add(message);
            }
            return list;
        } finally {
            query.close();
            acquire.f();
        }
    }
    
    @Override
    public final boolean hasMessages (long sessionId) {
        // Returns false if the cursor has no row.
        final boolean b = false;
        // COUNT always returns one row; any non-zero count means true.
        final n_2 acquire = n_2.e(1, "SELECT COUNT(1) FROM MessageTextModel WHERE sessionId=?");
        acquire.T(1, sessionId);
        final l_2 database = this.database;
        database.b();
        final Cursor query = v5.a_2.R(database, acquire);
        try {
            boolean b2 = b;
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    b2 = true;
                } else {
                    b2 = false;
                }
            }
            return b2;
        } finally {
            query.close();
            acquire.f();
        }
    }
}
