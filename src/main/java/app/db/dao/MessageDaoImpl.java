package app.db.dao;

import android.database.Cursor;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.text.StringsKt;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.api.MessageBase;
import app.api.MessageTextModel;

import converter.ChatConverters;

import com.google.gson.Gson;

public final class MessageDaoImpl implements MessageDao {
    public final RoomDatabase database;
    
    public final MessageInsertAdapter insertionAdapter;
    
    public final ChatConverters converters = new ChatConverters();
    
    public final MessageDeleteBySessionQuery deleteBySessionQuery;
    
    public MessageDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new MessageInsertAdapter(database, this);
        deleteBySessionQuery = new MessageDeleteBySessionQuery(database);
        // Built but not kept; no method here clears the table.
        new MessageDeleteAllQuery(database);
    }
    
    @Override
    public final void insert (MessageTextModel message) {
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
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
            insertionAdapter.insert(message);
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
            deleteBySessionQuery.release(acquire);
        }
    }
    
    @Override
    public final ArrayList getMessages (long sessionId) {
        // Ordering by id keeps messages in insertion order as ids grow.
        final String name = "SELECT * FROM MessageTextModel WHERE sessionId=? ORDER BY id ASC";
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(name, 1);
        acquire.bindLong(1, sessionId);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "content");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "sessionId");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "userType");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "pairKey");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "category");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "intelligence");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "listSuggest");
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
                Intrinsics.checkNotNullParameter(value, "value");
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
                if (value == null || value.length() == 0 || StringsKt.isBlank(value)) {
                    suggestions = null;
                } else {
                    Gson gson = new Gson();
                    Type listType = converters.listSuggestType;
                    // The declared element type lets Gson build typed suggestion objects instead
                    // of generic maps.
                    suggestions = gson.fromJson(value, listType);
                }
                message.setListSuggest(suggestions);
                list.add(message);
            }
            return list;
        } finally {
            query.close();
            acquire.release();
        }
    }
    
    @Override
    public final boolean hasMessages (long sessionId) {
        // Returns false if the cursor has no row.
        final boolean b = false;
        // COUNT always returns one row; any non-zero count means true.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(1) FROM MessageTextModel WHERE sessionId=?", 1);
        acquire.bindLong(1, sessionId);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(database, acquire, false, null);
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
            acquire.release();
        }
    }
}
