/*
 * Lazily creates one shared wrapper around a private SharedPreferences file and returns it from
 * every getInstance call. The static instanceLock guards the null check and the creation, so
 * concurrent first calls build only one instance. The application context is stored, so no
 * shorter-lived context is held.
 */
package signin.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Process-wide holder of the sign-in SharedPreferences.
 */
public final class SignInPrefsCache {
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInPrefsCache instance;

    /**
     * Per-instance lock, separate from instanceLock; nothing in this class takes it.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInPrefsCache(Context context) {
        this.prefs = context.getSharedPreferences(DEFAULT_PREFS_FILE, Context.MODE_PRIVATE);
    }

    public static SignInPrefsCache getInstance(Context context) {
        Preconditions.checkNotNull(context);
        ReentrantLock lock = instanceLock;
        lock.lock();
        try {
            if (instance == null) {
                instance = new SignInPrefsCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            lock.unlock();
        }
    }

    private static final String DEFAULT_PREFS_FILE = "com.google.android.gms.signin";
}
