/*
 * Room's concrete database for schema version 2, with three tables: MessageTextModel, History and
 * KeyValidate. createOpenHelper supplies a delegate that RoomOpenHelper calls to create, drop,
 * open and validate the schema, tagging the schema with IDENTITY_HASH. The invalidation tracker
 * watches the same three tables, and clearAllTables empties them. Each DAO getter builds its DAO
 * once and caches it in a volatile field shared by all callers.
 */
package com.calteren.chatgpt.data.db;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
     * volatile lets the DAO getters read these fields without a lock and still see a fully built
     * DAO published by another thread.
     */
    public volatile HistoryDaoImpl historyDao;
    public volatile KeyValidateDaoImpl keyValidateDao;
    public volatile MessageDaoImpl messageTextDao;

    /** Schema identity written to room_master_table on create and checked on every open. */
    static final String IDENTITY_HASH = "9cc0cf5fe874dd26c3b0bc8d174e01da";

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 2 is compared with the version stored in the database file to decide whether to
        // create the database or upgrade it.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase database) {
                // These column definitions must agree with onValidateSchema, or validation reports
                // a mismatch when the database is opened.
                database.execSQL("CREATE TABLE IF NOT EXISTS `MessageTextModel` (`id` INTEGER NOT NULL, `content` TEXT NOT NULL, `sessionId` INTEGER NOT NULL, `userType` TEXT NOT NULL, `pairKey` INTEGER NOT NULL, `category` TEXT NOT NULL, `intelligence` INTEGER NOT NULL, `listSuggest` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `History` (`sessionId` INTEGER NOT NULL, `chatMode` TEXT NOT NULL, `mes` TEXT NOT NULL, `mesBot` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`sessionId`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `KeyValidate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row id is fixed, so INSERT OR REPLACE keeps exactly one hash row.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `MessageTextModel`");
                database.execSQL("DROP TABLE IF EXISTS `History`");
                database.execSQL("DROP TABLE IF EXISTS `KeyValidate`");
                // mCallbacks is null when no callbacks were added. Otherwise each callback is told
                // that the tables were dropped.
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase database) {
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase database) {
                // The database is stored and invalidation tracking is set up before the user
                // callbacks run, so a callback can already query through this instance.
                mDatabase = database;
                internalInitInvalidationTracker(database);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase database) {
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase database) {
            }

            // Tables are compared one at a time in a fixed order. The first mismatch returns false
            // with an Expected/Found description, and the tables after it are not read.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap messageColumns = new HashMap(8);
                // Column arguments are name, type affinity, notNull, primary key position (1 for
                // the first key column, 0 otherwise), default value and a creation source flag.
                messageColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                messageColumns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                messageColumns.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, 1));
                messageColumns.put("userType", new TableInfo.Column("userType", "TEXT", true, 0, null, 1));
                messageColumns.put("pairKey", new TableInfo.Column("pairKey", "INTEGER", true, 0, null, 1));
                messageColumns.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                messageColumns.put("intelligence", new TableInfo.Column("intelligence", "INTEGER", true, 0, null, 1));
                // listSuggest is the only nullable column, matching its TEXT declaration without
                // NOT NULL in createAllTables.
                messageColumns.put("listSuggest", new TableInfo.Column("listSuggest", "TEXT", false, 0, null, 1));
                HashSet messageForeignKeys = new HashSet(0);
                HashSet messageIndices = new HashSet(0);
                TableInfo messageExpected = new TableInfo("MessageTextModel", messageColumns, messageForeignKeys, messageIndices);
                TableInfo messageFound = TableInfo.read(database, "MessageTextModel");
                if (messageExpected.equals(messageFound)) {
                    HashMap historyColumns = new HashMap(5);
                    historyColumns.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 1, null, 1));
                    historyColumns.put("chatMode", new TableInfo.Column("chatMode", "TEXT", true, 0, null, 1));
                    historyColumns.put("mes", new TableInfo.Column("mes", "TEXT", true, 0, null, 1));
                    historyColumns.put("mesBot", new TableInfo.Column("mesBot", "TEXT", true, 0, null, 1));
                    historyColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                    HashSet historyForeignKeys = new HashSet(0);
                    HashSet historyIndices = new HashSet(0);
                    TableInfo historyExpected = new TableInfo("History", historyColumns, historyForeignKeys, historyIndices);
                    TableInfo historyFound = TableInfo.read(database, "History");
                    if (historyExpected.equals(historyFound)) {
                        HashMap keyColumns = new HashMap(2);
                        // Expects id as the sole primary key and key as non-null TEXT, with no
                        // foreign keys or indices.
                        keyColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        keyColumns.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                        HashSet keyForeignKeys = new HashSet(0);
                        HashSet keyIndices = new HashSet(0);
                        TableInfo keyExpected = new TableInfo("KeyValidate", keyColumns, keyForeignKeys, keyIndices);
                        TableInfo keyFound = TableInfo.read(database, "KeyValidate");
                        if (keyExpected.equals(keyFound)) {
                            return new RoomOpenHelper.ValidationResult(true, null);
                        }
                        return new RoomOpenHelper.ValidationResult(false, "KeyValidate(com.calteren.chatgpt.data.model.KeyValidate).\n Expected:\n" + keyExpected + "\n Found:\n" + keyFound);
                    }
                    return new RoomOpenHelper.ValidationResult(false, "History(com.calteren.chatgpt.data.model.History).\n Expected:\n" + historyExpected + "\n Found:\n" + historyFound);
                }
                return new RoomOpenHelper.ValidationResult(false, "MessageTextModel(com.calteren.chatgpt.data.model.MessageTextModel).\n Expected:\n" + messageExpected + "\n Found:\n" + messageFound);
            }
        }, IDENTITY_HASH);
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags keep the file out of the no-backup directory and disallow data loss
        // during corruption recovery. A null config.name opens an in-memory database.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        final SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit together or not at all.
            beginTransaction();
            database.execSQL("DELETE FROM `MessageTextModel`");
            database.execSQL("DELETE FROM `History`");
            database.execSQL("DELETE FROM `KeyValidate`");
            setTransactionSuccessful();
        } finally {
            // This cleanup runs even if a delete fails.
            endTransaction();
            // A full WAL checkpoint writes the log back into the main file before VACUUM runs.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. A transaction is still open here if the
            // caller was already inside an outer one.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so none of them needs type converters.
        HashMap converters = new HashMap();
        converters.put(MessageDao.class, Collections.emptyList());
        converters.put(HistoryDao.class, Collections.emptyList());
        converters.put(KeyValidateDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema declares no FTS shadow tables and no views.
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // These three table names are the same ones checked in createOpenHelper.
        return new InvalidationTracker(this, shadowTables, viewTables, "MessageTextModel", "History", "KeyValidate");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty list because no auto-migrations are declared.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final HistoryDao getHistoryDao() {
        // Once the DAO exists, this fast path returns it without locking. The second null check
        // inside synchronized stops two racing threads from each creating a DAO.
        if (historyDao != null) {
            return historyDao;
        }
        synchronized (this) {
            if (historyDao == null) {
                historyDao = new HistoryDaoImpl(this);
            }
            return historyDao;
        }
    }

    @Override
    public final KeyValidateDao getKeyValidateDao() {
        // Uses the same double-checked creation as getHistoryDao, locking on this database
        // instance.
        if (keyValidateDao != null) {
            return keyValidateDao;
        }
        synchronized (this) {
            if (keyValidateDao == null) {
                keyValidateDao = new KeyValidateDaoImpl(this);
            }
            return keyValidateDao;
        }
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required.
        return new HashSet<>();
    }

    @Override
    public final MessageDao getMessageTextDao() {
        // Uses the same lazy, once-only creation as the other DAO getters.
        if (messageTextDao != null) {
            return messageTextDao;
        }
        synchronized (this) {
            if (messageTextDao == null) {
                messageTextDao = new MessageDaoImpl(this);
            }
            return messageTextDao;
        }
    }
}
