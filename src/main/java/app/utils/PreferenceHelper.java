/*
 * Reads and writes the app's settings in the private preference file SHARED_PREFERENCE: the API
 * key, VIP flag, chosen language, voice and a daily count of sent messages. Voice settings are
 * stored as Gson JSON, while putPreference picks the typed setter from the value's runtime class.
 * The message limit comes from the remote config view model. isMessageLimitReached first starts
 * NetworkClock so the day boundary rests on network time, and it resets the counter when the
 * stored day differs. Reads that fail or find nothing fall back to fixed defaults instead of
 * throwing.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.VoiceCharacter;
import app.api.VoiceLanguage;
import com.calteren.chatgpt.MyApplication.RemoteConfigHolder;
import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import app.model.LanguageItem;
import app.ntp.NetworkClock;
import app.ntp.SharedPreferencesTimeCache;
import app.ntp.TimeCache;

import com.calteren.chatgpt.MyApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;

import purchase.RemoteConfigViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceHelper {
    public final Context context;
    public final Gson gson;
    public final SharedPreferences prefs;
    /**
     * Filled only by Factory.getInstance, once per process; instance methods use their own prefs
     * field instead.
     */
    public static SharedPreferences sharedPrefs;
    public static final LanguageItem defaultLanguage;
    /**
     * Order matters: the first entry becomes defaultLanguage, and getLanguage searches by code in
     * this order.
     */
    public static final ArrayList<LanguageItem> languages = CollectionsKt.arrayListOf(new LanguageItem[]{new LanguageItem("English", "en"), new LanguageItem("Chinese", "zh"), new LanguageItem("Japanese", "ja"), new LanguageItem("Korean", "ko"), new LanguageItem("Espanol", "es"), new LanguageItem("Italian", "it"), new LanguageItem("French", "fr"), new LanguageItem("Arabic", "ar"), new LanguageItem("Hindi", "hi"), new LanguageItem("Portuguese", "pt"), new LanguageItem("German", "de"), new LanguageItem("Filipino", "fil"), new LanguageItem("Russian", "ru")});
    public static final VoiceLanguage defaultVoice = new VoiceLanguage("English", "en-US", "Female", new VoiceCharacter("Mary", "en-US-Standard-C"));

    static {
        Object first = languages.get(0);
        Intrinsics.checkNotNullExpressionValue(first, "listLanguage[0]");
        defaultLanguage = (LanguageItem) first;
    }

    public static final class Factory {
        /**
         * Builds a new helper on every call; only the static sharedPrefs is set up once, with a
         * double-checked lock on the class.
         */
        public static PreferenceHelper getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            PreferenceHelper preferenceHelper = new PreferenceHelper(context);
            if (PreferenceHelper.sharedPrefs == null) {
                synchronized (PreferenceHelper.class) {
                    if (PreferenceHelper.sharedPrefs == null) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("SHARED_PREFERENCE", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026                        )");
                        PreferenceHelper.sharedPrefs = sharedPreferences;
                    }
                }
            }
            return preferenceHelper;
        }
    }

    public PreferenceHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("SHARED_PREFERENCE", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026CE, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
        this.gson = new Gson();
    }

    /**
     * Falls back to the placeholder both when the key is absent and when null was stored.
     */
    public final String getApiKey() {
        String apiKey = this.prefs.getString("KEY_ACTIVE", "YOUR_API_KEY");
        return apiKey == null ? "YOUR_API_KEY" : apiKey;
    }

    /**
     * Turning VIP on also zeroes the sent counter; turning it off leaves the counter unchanged.
     */
    public final void setVip(boolean z) {
        putPreference(Boolean.valueOf(z), "KEY_IS_VIP");
        if (z) {
            putPreference(0, "NUMBER_MESSAGES_SENT");
        }
    }

    public final int getRemainingMessages() {
        RemoteConfigViewModel remoteConfig = RemoteConfigHolder.getRemoteConfigViewModel();
        int messageLimit = remoteConfig.messageLimit;
        SharedPreferences sharedPreferences = this.prefs;
        // For example, a limit of 20 with 7 sent gives 13. With 23 sent the result is -3, so the
        // counter is capped at 20 and 0 is returned.
        int i = messageLimit - sharedPreferences.getInt("NUMBER_MESSAGES_SENT", 0);
        if (i <= 0) {
            putPreference(Integer.valueOf(remoteConfig.messageLimit), "NUMBER_MESSAGES_SENT");
            i = 0;
        }
        return i;
    }

    /**
     * Finds the entry whose code equals the stored one. A missing, null or unknown code ends in
     * the catch, which writes English's code back so later reads match directly.
     */
    public final LanguageItem getLanguage() {
        SharedPreferences sharedPreferences = this.prefs;
        String code = sharedPreferences.getString("LANGUAGE", null);
        LanguageItem languageItem;
        try {
            Iterator<LanguageItem> iterator = languages.iterator();
            LanguageItem next;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                next = iterator.next();
            } while (!Intrinsics.areEqual(next.code, code));
            languageItem = next;
        } catch (Exception e) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            languageItem = defaultLanguage;
            editor.putString("LANGUAGE", languageItem.code).apply();
        }
        return languageItem;
    }

    // Non-VIP users are limited per day; the day is taken from network time,
    // and the limit counts as reached when that time is unavailable
    public final boolean isMessageLimitReached() {
        if (isVip()) {
            return false;
        }
        int sentCount;
        int messageLimit;
        try {
            // Before the clock is started, cached time values are removed. The cast expects a
            // SharedPreferencesTimeCache; any other cache type ends in the catch below and reports
            // the limit as reached.
            if (!NetworkClock.isInitialized()) {
                TimeCache cache = NetworkClock.cacheClient.cache;
                if (cache != null) {
                    SharedPreferencesTimeCache preferencesCache = (SharedPreferencesTimeCache) cache;
                    preferencesCache.prefs.edit().remove("com.instacart.library.truetime.cached_boot_time").apply();
                    SharedPreferences cachePrefs = preferencesCache.prefs;
                    cachePrefs.edit().remove("com.instacart.library.truetime.cached_device_uptime").apply();
                    cachePrefs.edit().remove("com.instacart.library.truetime.cached_sntp_time").apply();
                }
                NetworkClock clock = NetworkClock.INSTANCE;
                synchronized (clock) {
                    // The ntp.host system property can override the default host.
                    clock.ntpHost = System.getProperty("ntp.host", "time.google.com");
                }
                clock.builder().withSharedPreferencesCache(this.context).withDefaults().initialize();
            }
            // Starting the clock can fail without throwing, so its state is checked again; without
            // network time the limit counts as reached.
            if (!NetworkClock.isInitialized()) {
                return true;
            }
            Date now = NetworkClock.now();
            long currentTimeMillis = System.currentTimeMillis();
            // On first use no day is stored yet, so the device time is saved and then compared
            // with network time.
            long savedTime = this.prefs.getLong("CURRENT_DATE", currentTimeMillis);
            putPreference(savedTime, "CURRENT_DATE");
            Date savedDate = new Date(savedTime);
            Calendar savedCalendar = Calendar.getInstance();
            savedCalendar.setTime(savedDate);
            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTime(now);
            // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, read in the device's
            // default time zone.
            boolean sameYear = savedCalendar.get(1) == nowCalendar.get(1);
            boolean sameMonth = savedCalendar.get(2) == nowCalendar.get(2);
            boolean sameDay = savedCalendar.get(5) == nowCalendar.get(5);
            // A new day resets the sent message counter
            if (!(sameYear && sameMonth && sameDay)) {
                // Stores midnight of the network day, so any later time on that same day compares
                // as equal.
                putPreference(ActivityUtils.truncateToDay(now).getTime(), "CURRENT_DATE");
                putPreference(0, "NUMBER_MESSAGES_SENT");
            }
            sentCount = this.prefs.getInt("NUMBER_MESSAGES_SENT", 0);
            RemoteConfigViewModel remoteConfig = RemoteConfigHolder.getRemoteConfigViewModel();
            messageLimit = remoteConfig.messageLimit;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        // With a limit of 10, this returns true once sentCount reaches 10.
        return sentCount >= messageLimit;
    }

    public final VoiceLanguage getVoiceLanguage() {
        // Starts from a copy of the default voice, which is returned when nothing valid is stored.
        VoiceLanguage voiceLanguage = defaultVoice.copy(defaultVoice.getCountryName(), defaultVoice.getLanguageCodes(), defaultVoice.getGender(), defaultVoice.getChar());
        try {
            // Gson returns null for a null string, which keeps the default; malformed JSON throws,
            // is printed, and also keeps the default.
            VoiceLanguage stored = this.gson.fromJson(this.prefs.getString("VOICE_LANG", null), VoiceLanguage.class);
            if (stored != null) {
                voiceLanguage = stored;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return voiceLanguage;
    }

    public final boolean isVip() {
        return this.prefs.getBoolean("KEY_IS_VIP", false);
    }

    /**
     * Integer, Long, Float and Boolean keep their types, so getInt and getLong read them back
     * later. Anything else, such as a Double, is stored as its toString text, and a null value
     * throws.
     */
    public final void putPreference(Object value, String key) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Float) {
            editor.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Long) {
            editor.putLong(key, ((Number) value).longValue());
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * Writes the JSON that getVoiceLanguage parses.
     */
    public final void setVoiceLanguage(VoiceLanguage voiceLanguage) {
        Intrinsics.checkNotNullParameter(voiceLanguage, "voiceLanguage");
        this.prefs.edit().putString("VOICE_LANG", this.gson.toJson(voiceLanguage)).apply();
    }
}
