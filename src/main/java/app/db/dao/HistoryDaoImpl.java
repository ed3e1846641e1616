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

/**
 * Room-style DAO over the History table; every read and write goes through the database object it
 * was built with.
 */
public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;
    
    public final HistoryInsertAdapter insertionAdapter;
    
    public final ChatConverters converters = new ChatConverters();
    
    public final HistoryDeleteBySessionQuery deleteBySessionQuery;
    
    public HistoryDaoImpl (RoomDatabase database) {
        this.database = database;
        insertionAdapter = new HistoryInsertAdapter(database, this);
        deleteBySessionQuery = new HistoryDeleteBySessionQuery(database);
        // The delete-all query object is built but not kept, so no method here clears the whole
        // table.
        new HistoryDeleteAllQuery(database);
    }
    
    @Override
    public final void insert (History chatHistory) {
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.assertNotMainThread();
        final SupportSQLiteDatabase writableDatabase = database.getOpenHelper().getWritableDatabase();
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
            insertionAdapter.insert(chatHistory);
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
        final SupportSQLiteStatement acquire = deleteBySessionQuery.acquire();
        // Binds the session id to the single placeholder of the delete statement.
        acquire.bindLong(1, sessionId);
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
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is handed back to its query object only after the transaction ends, so
            // it can be reused on the next call.
            deleteBySessionQuery.release(acquire);
        }
    }
    
    @Override
    public final History getSession (long sessionId) {
        // One placeholder; sessionId is treated as the key, so at most the first matching row is
        // read.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM History WHERE sessionId=?", 1);
        acquire.bindLong(1, sessionId);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "sessionId");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "chatMode");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "mes");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "mesBot");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            // Stays null when no row has this session id.
            History chatHistory = null;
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
                Intrinsics.checkNotNullParameter(chatMode, "value");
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
                chatHistory = new History(long1, chatMode2, mes, mesBot, long2);
            }
            return chatHistory;
        } finally {
            // Cursor and query are released even if mapping a row throws.
            query.close();
            acquire.release();
        }
    }
    
    @Override
    public final ArrayList getHistory (ChatMode chatMode, long before, long after) {
        // A row with timestamp equal to before is included and one equal to after is not; for
        // example before=100 and after=50 returns 51 through 100.
        final String name = "SELECT * FROM History WHERE chatMode=? AND timestamp<=? AND timestamp>? ORDER BY timestamp DESC";
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(name, 3);
        this.converters.getClass();
        Intrinsics.checkNotNullParameter(chatMode, "value");
        final String name2 = chatMode.name();
        if (name2 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name2);
        }
        // Placeholder 2 is the inclusive upper bound, 3 the exclusive lower bound.
        acquire.bindLong(2, before);
        acquire.bindLong(3, after);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "sessionId");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "chatMode");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "mes");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "mesBot");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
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
                Intrinsics.checkNotNullParameter(value, "value");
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
                list.add(new History(long1, chatMode, mes, this.converters.toMessageTextModel(json), query.getLong(columnIndexOrThrow5)));
            }
            return list;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
