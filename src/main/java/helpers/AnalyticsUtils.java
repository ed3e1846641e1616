package helpers;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Screen helpers shared by the main screen's listeners.
 */
public final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    /** Logs a screen event (for example "view_tab_chat") to Firebase Analytics. */
    public static void logEvent(Context context, String event) {
        try {
            // getInstance is inside the try, so its failure is caught as well. The event carries
            // no parameters.
            FirebaseAnalytics.getInstance(context).logEvent(event, null);
        } catch (RuntimeException e) {
            // Analytics is best effort: a missing or uninitialised Firebase must not break a screen.
        }
    }
}
