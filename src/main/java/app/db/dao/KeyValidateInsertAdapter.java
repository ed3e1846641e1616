/*
 * Binds a KeyValidate into an insert-or-replace on the KeyValidate table, with the id first and
 * the key second.
 */
package app.db.dao;

import com.calteren.chatgpt.data.db.AppDatabase;

import app.api.KeyValidate;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class KeyValidateInsertAdapter extends EntityInsertionAdapter {
    public KeyValidateInsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // An id of 0 reaches the database as NULL, while any other id is inserted as given; a null
        // key is bound as NULL.
        return "INSERT OR REPLACE INTO `KeyValidate` (`id`,`key`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        KeyValidate validate = (KeyValidate) entity;
        statement.bindLong(1, validate.getId());
        if (validate.getKey() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, validate.getKey());
        }
    }
}
