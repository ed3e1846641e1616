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
    public static final void restartActivity(FragmentActivity fragmentActivityHost) {
        Intent intent = fragmentActivityHost.getIntent();
        // The same intent is reused, so the restarted activity keeps its extras.
        intent.addFlags(65536);
        fragmentActivityHost.finish();
        // Passing 0 for both animations around finish and start keeps the restart from showing a
        // transition.
        fragmentActivityHost.overridePendingTransition(0, 0);
        fragmentActivityHost.startActivity(intent);
        fragmentActivityHost.overridePendingTransition(0, 0);
    }

    public static final String getLanguageLabel(Context context, LanguageItem languageItem) {
        int i;
        // Only languageItem is null-checked. A null context is allowed and skips the lookup.
        Intrinsics.checkNotNullParameter(languageItem, "<this>");
        final String str = languageItem.name;
        switch (str) {
            case "Korean":
                i = R.string.korean;
                break;
            case "Chinese":
                i = R.string.chinese;
                break;
            case "Portuguese":
                i = R.string.portuguese;
                break;
            case "Russian":
                i = R.string.russian;
                break;
            case "Japanese":
                i = R.string.japanese;
                break;
            case "Filipino":
                i = R.string.filipino;
                break;
            case "Italian":
                i = R.string.italian;
                break;
            case "Hindi":
                i = R.string.hindi;
                break;
            case "Espanol":
                i = R.string.espanol;
                break;
            case "Arabic":
                i = R.string.arabic;
                break;
            case "French":
                i = R.string.french;
                break;
            case "German":
                i = R.string.german;
                break;
            // Unknown names, including "English", fall back to the English label.
            default:
                i = R.string.english;
                break;
        }
        String string = context != null ? context.getString(i) : null;
        // Without a context or a resource string, the raw stored name is returned.
        return string == null ? str : string;
    }

    /**
     * Drops the time of day in the default time zone. For example, 15:42:07.250 becomes
     * 00:00:00.000 on the same calendar day.
     */
    public static final Date truncateToDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int i = calendar.get(1);
        int i2 = calendar.get(2);
        int i3 = calendar.get(5);
        // clear() zeroes hour, minute, second and millisecond before year, month and day are set
        // back.
        calendar.clear();
        calendar.set(i, i2, i3);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        return time;
    }
}
