/*
 * Implements message storage on Room. Writes run inside a transaction on the writable database,
 * and reads use a pooled query and a cursor closed in finally. Inserts go through the message
 * insert adapter, which shares this object's converters, and session deletes reuse one compiled
 * DELETE statement. getMessages rebuilds each MessageTextModel field by field, decoding the user
 * type by enum name and the suggestion list from JSON, while hasMessages only counts matching
 * rows.
 */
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
    
    /**
     * Binds messages into the insert-or-replace statement. It is given this DAO so it can reach
     * the converters, which the field initializer sets before the constructor body runs.
     */
    public final MessageInsertAdapter insertionAdapter;
    
    /**
     * Also supplies listSuggestType, the target type used when suggestion JSON is parsed back into
     * a list.
     */
    public final ChatConverters converters = new ChatConverters();
    
    /**
     * Compiled once and reused by every deleteSession call.
     */
    public final MessageDeleteBySessionQuery deleteBySessionQuery;
    
    public MessageDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new MessageInsertAdapter(database, this);
        deleteBySessionQuery = new MessageDeleteBySessionQuery(database);
        new MessageDeleteAllQuery(database);
    }
    
    @Override
    public final void insert (MessageTextModel message) {
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // Throws on the main thread unless the database allows it, before any write begins.
        database.assertNotMainThread();
        database.assertNotMainThread();
        final SupportSQLiteDatabase writableDatabase = database.getOpenHelper().getWritableDatabase();
        // Syncs invalidation triggers before the write so observers of the table learn of the
        // change.
        database.getInvalidationTracker().syncTriggers$room_runtime_release(writableDatabase);
        // Write-ahead logging allows a non-exclusive transaction that does not block readers. The
        // commit happens only if the insert returns normally.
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
            // Removes every message of the session; the affected row count is not used, so an
            // unknown session changes nothing.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The shared statement goes back only after the transaction ends, even when the delete
            // throws.
            deleteBySessionQuery.release(statement);
        }
    }
    
    @Override
    public final ArrayList getMessages (long sessionId) {
        // Messages of the session come back in ascending id order.
        final String sql = "SELECT * FROM MessageTextModel WHERE sessionId=? ORDER BY id ASC";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, sessionId);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Indexes are resolved by column name, so a missing column throws before any row is
            // mapped.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            final int userTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
            final int pairKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pairKey");
            final int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int intelligenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intelligence");
            final int listSuggestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listSuggest");
            final ArrayList list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final MessageTextModel message = new MessageTextModel();
                message.setId(cursor.getLong(idIndex));
                String content;
                if (cursor.isNull(contentIndex)) {
                    content = null;
                } else {
                    content = cursor.getString(contentIndex);
                }
                message.setContent(content);
                message.setSessionId(cursor.getLong(sessionIdIndex));
                String value;
                if (cursor.isNull(userTypeIndex)) {
                    value = null;
                } else {
                    value = cursor.getString(userTypeIndex);
                }
                converters.getClass();
                // A NULL userType throws here, and a name that is not a UserType constant throws
                // in valueOf.
                Intrinsics.checkNotNullParameter(value, "value");
                message.setUserType(MessageBase.UserType.valueOf(value));
                message.setPairKey(cursor.getLong(pairKeyIndex));
                String category;
                if (cursor.isNull(categoryIndex)) {
                    category = null;
                } else {
                    category = cursor.getString(categoryIndex);
                }
                message.setCategory(category);
                message.setIntelligence(cursor.getInt(intelligenceIndex));
                if (cursor.isNull(listSuggestIndex)) {
                    value = null;
                } else {
                    value = cursor.getString(listSuggestIndex);
                }
                // Empty or blank stored suggestions are read back as no list
                List suggestions;
                if (value == null || value.length() == 0 || StringsKt.isBlank(value)) {
                    suggestions = null;
                } else {
                    // Non-blank text is parsed with a fresh Gson into the converters' list type.
                    // The insert adapter stores an empty list as NULL, so an empty list comes back
                    // as null.
                    Gson gson = new Gson();
                    Type listType = converters.listSuggestType;
                    suggestions = gson.fromJson(value, listType);
                }
                message.setListSuggest(suggestions);
                list.add(message);
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }
    
    @Override
    public final boolean hasMessages (long sessionId) {
        // COUNT(1) always returns one row, so the result is true exactly when the session has at
        // least one message. For example, a count of 3 gives true and a count of 0 gives false.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(1) FROM MessageTextModel WHERE sessionId=?", 1);
        statement.bindLong(1, sessionId);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            boolean found = false;
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    found = true;
                } else {
                    found = false;
                }
            }
            return found;
        } finally {
            // The cursor and the pooled query are released whatever the outcome.
            cursor.close();
            statement.release();
        }
    }
}
