// Stand-in for TrueTime's SharedPreferenceCacheImpl (TrueTime is not served): the time cache kept in
// its own SharedPreferences file.
package app.ntp;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesTimeCache implements TimeCache {
    public final SharedPreferences prefs;

    public SharedPreferencesTimeCache(Context context) {
        this.prefs = context.getSharedPreferences("com.instacart.library.truetime.TrueTimeSharedPreferences", Context.MODE_PRIVATE);
    }

    @Override
    public void put(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    @Override
    public long get(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }
}
