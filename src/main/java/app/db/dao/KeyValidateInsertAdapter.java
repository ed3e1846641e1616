package app.db.dao;

import com.calteren.chatgpt.data.db.AppDatabase;

import app.api.KeyValidate;

import f1.d_2;

import j1.e_2;

public final class KeyValidateInsertAdapter extends d_2 {
    public KeyValidateInsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // nullif turns an id of 0 into NULL, so a new entity gets an id assigned by SQLite rather
        // than 0.
        return "INSERT OR REPLACE INTO `KeyValidate` (`id`,`key`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void e(e_2 statement, Object entity) {
        KeyValidate validate = (KeyValidate) entity;
        // An id of 0 marks the entity as not yet stored.
        statement.T(1, validate.getId());
        if (validate.getKey() == null) {
            statement.z(2);
        } else {
            statement.s(2, validate.getKey());
        }
    }
}
