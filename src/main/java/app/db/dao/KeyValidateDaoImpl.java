package app.db.dao;

import android.database.Cursor;

import com.calteren.chatgpt.data.db.AppDatabase;

import f1.l_2;
import f1.n_2;

import j1.a_2;

import app.api.KeyValidate;

public final class KeyValidateDaoImpl implements KeyValidateDao {
    public final l_2 __db;
    public final KeyValidateInsertAdapter __insertionAdapterOfKeyValidate;

    public KeyValidateDaoImpl(AppDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfKeyValidate = new KeyValidateInsertAdapter(database);
    }

    @Override
    public final boolean exists(String key) {
        // EXISTS always yields one row holding 0 or 1, so the cursor never comes back empty.
        n_2 query = n_2.e(1, "SELECT EXISTS(SELECT * FROM KeyValidate WHERE key = ?)");
        // A null key binds SQL NULL; "key = NULL" is never true, so the result is false.
        if (key == null) {
            query.z(1);
        } else {
            query.s(1, key);
        }
        l_2 database = this.__db;
        database.b();
        Cursor cursorQuery = v5.a_2.R(database, query);
        try {
            boolean z = false;
            // Defaults to false when no row is read.
            if (cursorQuery.moveToFirst()) {
                if (cursorQuery.getInt(0) != 0) {
                    z = true;
                }
            }
            return z;
        } finally {
            cursorQuery.close();
            query.f();
        }
    }

    /**
     * Runs in its own or the caller's transaction, committing only if the adapter returns
     * normally.
     */
    @Override
    public final void insert(KeyValidate keyValidate) {
        l_2 database = this.__db;
        database.b();
        database.a();
        database.a();
        a_2 writableDatabase = database.f().f0();
        database.d.d(writableDatabase);
        if (writableDatabase.R()) {
            writableDatabase.X();
        } else {
            writableDatabase.i();
        }
        try {
            this.__insertionAdapterOfKeyValidate.f(keyValidate);
            database.k();
        } finally {
            database.i();
        }
    }
}
