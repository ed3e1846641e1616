package app.utils;

import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class JsonLocalHelper {
    public final Context context;
    public final ArrayList items;
    public final PreferenceHelper prefs;

    /**
     * Only the helper is null-checked. The context may be null. Items always starts empty.
     */
    public JsonLocalHelper(Context context, PreferenceHelper preferenceHelper) {
        Intrinsics.checkNotNullParameter(preferenceHelper, "preferenceHelper");
        this.context = context;
        this.prefs = preferenceHelper;
        this.items = new ArrayList();
    }
}
