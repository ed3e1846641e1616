/*
 * Room database declaration that exposes DAOs for history, key validation and message rows, plus a
 * migration from schema version 1 to 2 that creates the KeyValidate table.
 */
package com.calteren.chatgpt.data.db;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.dao.HistoryDao;
import app.db.dao.KeyValidateDao;
import app.db.dao.MessageDao;

public abstract class AppDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    // Adds the KeyValidate table when it is missing; failures are ignored.
    public static final Migration keyValidateMigration = new Migration(1, 2) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS `KeyValidate` (`id` INTEGER PRIMARY KEY, `key` TEXT NOT NULL DEFAULT '' )");
            } catch (Exception ignored) {
            }
        }
    };
    public static AppDatabase instance;

    public static final class Companion {
    }

    /**
     * Implemented in AppDatabase_Impl, which builds each DAO on first request and reuses it
     * afterwards.
     */
    public abstract HistoryDao getHistoryDao();

    public abstract KeyValidateDao getKeyValidateDao();

    public abstract MessageDao getMessageTextDao();
}
