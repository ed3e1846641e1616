/*
 * Implements key storage on Room. Insert writes one row through the insert adapter inside a
 * transaction, and exists asks the database whether any row holds the given key.
 */
package app.db.dao;

import android.database.Cursor;

import com.calteren.chatgpt.data.db.AppDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.api.KeyValidate;

public final class KeyValidateDaoImpl implements KeyValidateDao {
    public final RoomDatabase __db;
    public final KeyValidateInsertAdapter __insertionAdapterOfKeyValidate;

    public KeyValidateDaoImpl(AppDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfKeyValidate = new KeyValidateInsertAdapter(database);
    }

    @Override
    public final boolean exists(String key) {
        // EXISTS yields a single 0 or 1 column, so one row is read. A null key is bound as NULL,
        // and key = NULL matches nothing in SQL, so exists returns false for it.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM KeyValidate WHERE key = ?)", 1);
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            boolean found = false;
            // If no row comes back, found stays false.
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    found = true;
                }
            }
            return found;
        } finally {
            // The cursor and the pooled query are released even when reading throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final void insert(KeyValidate keyValidate) {
        RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        // Throws on the main thread unless the database allows it; the row is committed only if
        // the adapter's insert returns normally.
        database.assertNotMainThread();
        database.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = database.getOpenHelper().getWritableDatabase();
        database.getInvalidationTracker().syncTriggers$room_runtime_release(writableDatabase);
        if (writableDatabase.isWriteAheadLoggingEnabled()) {
            writableDatabase.beginTransactionNonExclusive();
        } else {
            writableDatabase.beginTransaction();
        }
        try {
            this.__insertionAdapterOfKeyValidate.insert(keyValidate);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
