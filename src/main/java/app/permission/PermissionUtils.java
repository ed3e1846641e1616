package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime-permission checks of the chat tab.
 */
public final class PermissionUtils {
    /**
     * This is a separate preferences file. Clearing it makes the next check treat the camera as
     * never asked for.
     */
    private static final String PREFS = "permission_requests";
    private static final String CAMERA = "android.permission.CAMERA";

    private PermissionUtils() {
    }

    /**
     * Whether the camera permission can no longer be asked for: it is not granted, it was asked
     * for before, and the system offers no rationale (the user chose "don't ask again"). The first
     * time it answers false and records that the caller is about to ask.
     */
    public static Boolean isCameraPermissionBlocked(Activity activity) {
        // A granted permission is never blocked, and the asked flag is left as it is.
        if (ContextCompat.checkSelfPermission(activity, CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        boolean askedBefore = prefs.getBoolean(CAMERA, false);
        if (!askedBefore) {
            // The flag is written before the caller asks, so only a later call can report blocked.
            prefs.edit().putBoolean(CAMERA, true).apply();
            return false;
        }
        // The rationale is also false before any request, which is why the flag is needed to tell
        // the cases apart.
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, CAMERA);
    }
}
