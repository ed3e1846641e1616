/*
 * Handles a tap on continue by saving the language currently selected in the adapter and opening
 * the main screen. The language code is stored under "LANGUAGE" in the activity's preferences.
 */
package app.clicks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import torvinex.LanguageListAdapter;

import com.calteren.chatgpt.ui.activity.StartViewActivity;

import app.utils.PreferenceHelper;

import app.model.LanguageItem;

import kotlin.Unit;

public final class LanguageSelectListener extends Lambda implements Function1 {

    public final StartViewActivity activity;

    public final LanguageListAdapter adapter;

    public LanguageSelectListener(StartViewActivity activity, LanguageListAdapter adapter) {
        super(1);
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * The clicked view is only checked for null. The language is read from adapter.selectedItem
     * when the tap happens, not when the listener is built.
     */
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PreferenceHelper helper = activity.getPrefs();
        LanguageItem selectedItem = adapter.selectedItem;
        // With no selected item this throws, so nothing is saved and the main screen does not
        // open.
        Intrinsics.checkNotNullParameter(selectedItem, "language");
        // apply() commits in the background; the edit is visible in memory before the main screen
        // opens.
        helper.prefs.edit().putString("LANGUAGE", selectedItem.code).apply();
        StartViewActivity.incrementLaunchCountAndOpenMain(activity);
        return Unit.INSTANCE;
    }
}
