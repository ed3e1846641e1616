/*
 * Writes app messages to Android's Log, at debug level under the fixed tag or a caller's tag, and
 * at info level under a caller's tag; the static debug shortcut and both fields lead to the same
 * Logger.
 */
package logging;

import android.util.Log;

/**
 * The app's debug logger: one shared {@link Logger}, reachable as {@code INSTANCE} and {@code logger}.
 */
public final class Logs {
    public static final String TAG = "Cytania";

    public static final Logger INSTANCE = new Logger();

    public static final Logger logger = INSTANCE;

    private Logs() {
    }

    public static void debug(String msg) {
        INSTANCE.debug(msg);
    }

    public static final class Logger {
        public void log(String msg) {
            // String.valueOf makes a null message print as "null" rather than fail.
            Log.d(TAG, String.valueOf(msg));
        }

        public void log(String tag, String msg) {
            Log.d(tag, String.valueOf(msg));
        }

        public void debug(String msg) {
            Log.d(TAG, String.valueOf(msg));
        }

        public void info(String tag, String msg) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
