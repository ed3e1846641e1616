/*
 * Small Android helpers: one restarts an activity without visible transitions, one maps a language
 * name to its localised label, and one cuts a date down to midnight of its day.
 */
package app.utils;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.model.LanguageItem;

import com.chatai.aigpt.cytania.R;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityUtils {
    /**
     * Reuses the intent that launched the activity, so the restarted activity receives the same
     * action and extras.
     */
    public static final void restartActivity(FragmentActivity activity) {
        Intent intent = activity.getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.finish();
        // Zero animation resources are set after both finish and startActivity, so neither the
        // closing nor the opening transition plays.
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    public static final String getLanguageLabel(Context context, LanguageItem languageItem) {
        int labelRes;
        // Throws at once when languageItem is null; a null name would still throw in the switch.
        Intrinsics.checkNotNullParameter(languageItem, "<this>");
        final String name = languageItem.name;
        switch (name) {
            case "Korean":
                labelRes = R.string.korean;
                break;
            case "Chinese":
                labelRes = R.string.chinese;
                break;
            case "Portuguese":
                labelRes = R.string.portuguese;
                break;
            case "Russian":
                labelRes = R.string.russian;
                break;
            case "Japanese":
                labelRes = R.string.japanese;
                break;
            case "Filipino":
                labelRes = R.string.filipino;
                break;
            case "Italian":
                labelRes = R.string.italian;
                break;
            case "Hindi":
                labelRes = R.string.hindi;
                break;
            case "Espanol":
                labelRes = R.string.espanol;
                break;
            case "Arabic":
                labelRes = R.string.arabic;
                break;
            case "French":
                labelRes = R.string.french;
                break;
            case "German":
                labelRes = R.string.german;
                break;
            // Any name not listed, English included, gets the English label; for instance, Dutch
            // would show as English.
            default:
                labelRes = R.string.english;
                break;
        }
        // Without a context, the raw name, such as Korean, is returned without localisation.
        String label = context != null ? context.getString(labelRes) : null;
        return label == null ? name : label;
    }

    public static final Date truncateToDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // clear zeroes the hour, minute, second and millisecond, so 14:35:20.500 becomes
        // 00:00:00.000 on the same day in the default time zone.
        calendar.clear();
        calendar.set(year, month, day);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        return time;
    }
}
