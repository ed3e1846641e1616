/*
 * Stores keys and checks whether a given key is already stored.
 */
package app.db.dao;

import app.api.KeyValidate;

public interface KeyValidateDao {
    void insert (KeyValidate keyValidate);

    boolean exists (String key);
}
