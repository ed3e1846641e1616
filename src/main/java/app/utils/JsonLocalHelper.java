package app.utils;

import android.content.Context;

import java.util.ArrayList;

import app.api.VoiceCountrySupported;

import kotlin.jvm.internal.Intrinsics;

public final class JsonLocalHelper {
    public final Context context;
    public final ArrayList<VoiceCountrySupported> voices;
    public final PreferenceHelper preferenceHelper;

    /**
     * Only the helper is null-checked. The context may be null. The voice list always starts empty.
     */
    public JsonLocalHelper(Context context, PreferenceHelper preferenceHelper) {
        Intrinsics.checkNotNullParameter(preferenceHelper, "preferenceHelper");
        this.context = context;
        this.preferenceHelper = preferenceHelper;
        this.voices = new ArrayList<>();
    }
}
