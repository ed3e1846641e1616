package com.calteren.chatgpt.data.db;

import android.content.Context;

import cc.j_2;

import f1.g_2;
import f1.m_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.dao.HistoryDao;
import app.db.dao.HistoryDaoImpl;
import app.db.dao.KeyValidateDao;
import app.db.dao.KeyValidateDaoImpl;
import app.db.dao.MessageDao;
import app.db.dao.MessageDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * These are volatile so the lock-free first read in each getter sees a fully built DAO.
     */
    public volatile HistoryDaoImpl historyDao;
    public volatile KeyValidateDaoImpl keyValidateDao;
    public volatile MessageDaoImpl messageTextDao;

    @Override
    public final j1.b_2 d(f1.b_2 config) {
        m_2 openHelper = new m_2(config, new m_2.a_2() {
            @Override
            public final m_2.b_2 a(k1.b_2 database) {
                // The expected columns for each table are compared with what the database holds.
                // Tables are checked in order: MessageTextModel, History, KeyValidate. The first
                // mismatch returns a false result whose message holds both the expected and the
                // found layout. Changing a model's columns means changing these maps too.
                HashMap messageColumns = new HashMap(8);
                messageColumns.put("id", new h1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                messageColumns.put("content", new h1.a_2.a_3("content", "TEXT", true, 0, null, 1));
                messageColumns.put("sessionId", new h1.a_2.a_3("sessionId", "INTEGER", true, 0, null, 1));
                messageColumns.put("userType", new h1.a_2.a_3("userType", "TEXT", true, 0, null, 1));
                messageColumns.put("pairKey", new h1.a_2.a_3("pairKey", "INTEGER", true, 0, null, 1));
                messageColumns.put("category", new h1.a_2.a_3("category", "TEXT", true, 0, null, 1));
                messageColumns.put("intelligence", new h1.a_2.a_3("intelligence", "INTEGER", true, 0, null, 1));
                // listSuggest is the only column here with false in the third argument.
                messageColumns.put("listSuggest", new h1.a_2.a_3("listSuggest", "TEXT", false, 0, null, 1));
                HashSet messageForeignKeys = new HashSet(0);
                HashSet messageIndices = new HashSet(0);
                h1.a_2 messageExpected = new h1.a_2("MessageTextModel", messageColumns, messageForeignKeys, messageIndices);
                h1.a_2 messageFound = h1.a_2.a(database, "MessageTextModel");
                if (messageExpected.equals(messageFound)) {
                    HashMap historyColumns = new HashMap(5);
                    historyColumns.put("sessionId", new h1.a_2.a_3("sessionId", "INTEGER", true, 1, null, 1));
                    historyColumns.put("chatMode", new h1.a_2.a_3("chatMode", "TEXT", true, 0, null, 1));
                    historyColumns.put("mes", new h1.a_2.a_3("mes", "TEXT", true, 0, null, 1));
                    historyColumns.put("mesBot", new h1.a_2.a_3("mesBot", "TEXT", true, 0, null, 1));
                    historyColumns.put("timestamp", new h1.a_2.a_3("timestamp", "INTEGER", true, 0, null, 1));
                    HashSet historyForeignKeys = new HashSet(0);
                    HashSet historyIndices = new HashSet(0);
                    h1.a_2 historyExpected = new h1.a_2("History", historyColumns, historyForeignKeys, historyIndices);
                    h1.a_2 historyFound = h1.a_2.a(database, "History");
                    if (historyExpected.equals(historyFound)) {
                        HashMap keyColumns = new HashMap(2);
                        keyColumns.put("id", new h1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                        keyColumns.put("key", new h1.a_2.a_3("key", "TEXT", true, 0, null, 1));
                        HashSet keyForeignKeys = new HashSet(0);
                        HashSet keyIndices = new HashSet(0);
                        h1.a_2 keyExpected = new h1.a_2("KeyValidate", keyColumns, keyForeignKeys, keyIndices);
                        h1.a_2 keyFound = h1.a_2.a(database, "KeyValidate");
                        if (keyExpected.equals(keyFound)) {
                            // This is reached only when all three tables match.
                            return new m_2.b_2(null, true);
                        }
                        return new m_2.b_2("KeyValidate(com.calteren.chatgpt.data.model.KeyValidate).\n Expected:\n" + keyExpected + "\n Found:\n" + keyFound, false);
                    }
                    return new m_2.b_2("History(com.calteren.chatgpt.data.model.History).\n Expected:\n" + historyExpected + "\n Found:\n" + historyFound, false);
                }
                return new m_2.b_2("MessageTextModel(com.calteren.chatgpt.data.model.MessageTextModel).\n Expected:\n" + messageExpected + "\n Found:\n" + messageFound, false);
            }
        });
        Context context = config.a;
        j_2.f(context, "context");
        j1.b_2.b_3 configuration = new j1.b_2.b_3(context, config.b, openHelper);
        return config.c.b(configuration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        // Each DAO maps to an empty list.
        HashMap converters = new HashMap();
        converters.put(MessageDao.class, Collections.emptyList());
        converters.put(HistoryDao.class, Collections.emptyList());
        converters.put(KeyValidateDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final g_2 c() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // These three table names are the same ones checked in d.
        return new g_2(this, shadowTables, viewTables, "MessageTextModel", "History", "KeyValidate");
    }

    @Override
    public final List e(LinkedHashMap autoMigrationSpecs) {
        // The array is empty, so the returned list is always empty.
        return Arrays.asList(new g1.a_2[0]);
    }

    @Override
    public final HistoryDao getHistoryDao() {
        if (historyDao != null) {
            return historyDao;
        }
        // The field is checked again under the lock, because another thread may have built the DAO
        // after the first check. This keeps one DAO per database.
        synchronized (this) {
            if (historyDao == null) {
                historyDao = new HistoryDaoImpl(this);
            }
            return historyDao;
        }
    }

    @Override
    public final KeyValidateDao getKeyValidateDao() {
        if (keyValidateDao != null) {
            return keyValidateDao;
        }
        // Same double-checked creation as getHistoryDao.
        synchronized (this) {
            if (keyValidateDao == null) {
                keyValidateDao = new KeyValidateDaoImpl(this);
            }
            return keyValidateDao;
        }
    }

    @Override
    public final Set<Class<Object>> g() {
        // This always returns a new, empty set.
        return new HashSet<>();
    }

    @Override
    public final MessageDao getMessageTextDao() {
        if (messageTextDao != null) {
            return messageTextDao;
        }
        // Same double-checked creation as getHistoryDao.
        synchronized (this) {
            if (messageTextDao == null) {
                messageTextDao = new MessageDaoImpl(this);
            }
            return messageTextDao;
        }
    }
}
