/*
 * Implements history storage on Room. Each write runs in a transaction on the writable database,
 * and each read uses a pooled query and a cursor that is closed in finally. Inserts pass each
 * History to the insert adapter, which binds it using this object's converters. Session deletes
 * reuse one compiled DELETE statement, acquired and released around each call. Reads map every row
 * back into a History, turning the stored mode name into a ChatMode and each stored message column
 * into a MessageTextModel through the converters.
 */
package app.db.dao;

import android.database.Cursor;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import app.api.History;
import app.api.MessageTextModel;
import app.utils.ChatMode;

import converter.ChatConverters;

public final class HistoryDaoImpl implements HistoryDao {
    /**
     * Owning database; every operation checks threading against it, and writes take its writable
     * database while reads run queries through it.
     */
    public final RoomDatabase database;
    
    /**
     * Binds History rows into the insert-or-replace statement; it is built with this DAO so it can
     * reach the converters.
     */
    public final HistoryInsertAdapter insertionAdapter;
    
    /**
     * Shared with the insert adapter; the field initializer runs before the constructor body, so
     * the converters already exist when the adapter is built with this.
     */
    public final ChatConverters converters = new ChatConverters();
    
    /**
     * One compiled DELETE by session, acquired and released around each deleteSession call.
     */
    public final HistoryDeleteBySessionQuery deleteBySessionQuery;
    
    public HistoryDaoImpl (RoomDatabase database) {
        this.database = database;
        insertionAdapter = new HistoryInsertAdapter(database, this);
        deleteBySessionQuery = new HistoryDeleteBySessionQuery(database);
        new HistoryDeleteAllQuery(database);
    }
    
    @Override
    public final void insert (History history) {
        final RoomDatabase database = this.database;
        // Fails fast inside a suspending transaction or on the main thread (unless the database
        // allows main-thread queries), before any write begins.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.assertNotMainThread();
        final SupportSQLiteDatabase writableDatabase = database.getOpenHelper().getWritableDatabase();
        // Brings the invalidation tracker's triggers up to date on this database before writing,
        // so observers of the table can be told of the change.
        database.getInvalidationTracker().syncTriggers$room_runtime_release(writableDatabase);
        // With write-ahead logging the transaction is begun non-exclusive, so readers are not
        // blocked; otherwise a plain (exclusive) one is begun.
        if (writableDatabase.isWriteAheadLoggingEnabled()) {
            writableDatabase.beginTransactionNonExclusive();
        } else {
            writableDatabase.beginTransaction();
        }
        // setTransactionSuccessful() runs only after the insert returns; endTransaction() in finally ends the
        // transaction, so a throw rolls it back.
        try {
            insertionAdapter.insert(history);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
    
    @Override
    public final void deleteSession (long sessionId) {
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final SharedSQLiteStatement deleteBySessionQuery = this.deleteBySessionQuery;
        // Takes the shared compiled statement and binds the session id to its only placeholder, so
        // every row with that id is removed.
        final SupportSQLiteStatement statement = deleteBySessionQuery.acquire();
        statement.bindLong(1, sessionId);
        database.assertNotMainThread();
        database.assertNotMainThread();
        final SupportSQLiteDatabase writableDatabase = database.getOpenHelper().getWritableDatabase();
        database.getInvalidationTracker().syncTriggers$room_runtime_release(writableDatabase);
        if (writableDatabase.isWriteAheadLoggingEnabled()) {
            writableDatabase.beginTransactionNonExclusive();
        } else {
            writableDatabase.beginTransaction();
        }
        try {
            // The number of rows removed is not used, so deleting a session that has no rows is
            // not an error.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released only after the transaction ends, and even when the delete throws, so the
            // shared statement can be acquired again.
            deleteBySessionQuery.release(statement);
        }
    }
    
    @Override
    public final History getSession (long sessionId) {
        // Pooled query with one argument; it is released in the finally block together with the
        // cursor.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM History WHERE sessionId=?", 1);
        statement.bindLong(1, sessionId);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Column indexes are looked up by name, so a missing column throws before any row is
            // read.
            final int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            final int chatModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMode");
            final int mesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mes");
            final int mesBotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mesBot");
            final int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            History history = null;
            // Only the first matching row is mapped; with no match, history stays null and null is
            // returned.
            if (cursor.moveToFirst()) {
                final long storedSessionId = cursor.getLong(sessionIdIndex);
                String chatModeName;
                if (cursor.isNull(chatModeIndex)) {
                    chatModeName = null;
                } else {
                    chatModeName = cursor.getString(chatModeIndex);
                }
                this.converters.getClass();
                // A NULL chatMode column throws here, and a name that is not a ChatMode constant
                // throws in valueOf.
                Intrinsics.checkNotNullParameter(chatModeName, "value");
                final ChatMode storedMode = ChatMode.valueOf(chatModeName);
                String json;
                if (cursor.isNull(mesIndex)) {
                    json = null;
                } else {
                    json = cursor.getString(mesIndex);
                }
                final MessageTextModel mes;
                // The mes and mesBot columns hold serialized messages, which the converters turn
                // back into MessageTextModel values.
                mes = this.converters.toMessageTextModel(json);
                if (cursor.isNull(mesBotIndex)) {
                    json = null;
                } else {
                    json = cursor.getString(mesBotIndex);
                }
                final MessageTextModel mesBot = this.converters.toMessageTextModel(json);
                final long timestamp = cursor.getLong(timestampIndex);
                history = new History(storedSessionId, storedMode, mes, mesBot, timestamp);
            }
            return history;
        } finally {
            cursor.close();
            statement.release();
        }
    }
    
    @Override
    public final ArrayList getHistory (ChatMode chatMode, long before, long after) {
        // Selects rows of one mode with after < timestamp <= before, newest first. For example,
        // before 1000 and after 500 includes a timestamp of 1000 but not 500, and after >= before
        // gives an empty list.
        final String sql = "SELECT * FROM History WHERE chatMode=? AND timestamp<=? AND timestamp>? ORDER BY timestamp DESC";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 3);
        this.converters.getClass();
        Intrinsics.checkNotNullParameter(chatMode, "value");
        // The mode is matched by its enum name, the same form the insert adapter stores.
        final String chatModeName = chatMode.name();
        if (chatModeName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, chatModeName);
        }
        statement.bindLong(2, before);
        statement.bindLong(3, after);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            final int chatModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMode");
            final int mesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mes");
            final int mesBotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mesBot");
            final int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            // Capacity is preset to the cursor's row count, so the list does not grow while
            // filling.
            final ArrayList list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long storedSessionId = cursor.getLong(sessionIdIndex);
                String storedModeName;
                if (cursor.isNull(chatModeIndex)) {
                    storedModeName = null;
                } else {
                    storedModeName = cursor.getString(chatModeIndex);
                }
                Intrinsics.checkNotNullParameter(storedModeName, "value");
                // The parameter is overwritten with each row's stored mode, which equals the
                // requested one because the query filters on that name.
                chatMode = ChatMode.valueOf(storedModeName);
                String json;
                if (cursor.isNull(mesIndex)) {
                    json = null;
                } else {
                    json = cursor.getString(mesIndex);
                }
                final MessageTextModel mes = this.converters.toMessageTextModel(json);
                if (cursor.isNull(mesBotIndex)) {
                    json = null;
                } else {
                    json = cursor.getString(mesBotIndex);
                }
                // Rows are appended in cursor order, so the returned list stays newest first.
                list.add(new History(storedSessionId, chatMode, mes, this.converters.toMessageTextModel(json), cursor.getLong(timestampIndex)));
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
