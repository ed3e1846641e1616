package app.utils;

import android.os.Build;

/**
 * Checks of the Android version the app runs on.
 */
public final class DeviceUtils {
    /**
     * Private constructor: this class holds only static checks and is never instantiated.
     */
    private DeviceUtils() {
    }

    /** True on Android 13 (API 33, Tiramisu) and later, where typed Bundle getters exist. */
    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
