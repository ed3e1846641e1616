/*
 * Switches the voice list when the user picks a gender tab: position 0 means female, any other
 * position means male. On each selection it refills the fragment's voice adapter with that
 * gender's voices from the captured country info, keeping the captured selected voice name. It
 * then writes the matching gender string into the fragment's voiceLanguage.
 */
package app.chat.history;

import com.google.android.material.tabs.TabLayout;

public final class GenderTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public GenderTabSelectedListener(LanguageCharSelectorFragment fragment, app.api.VoiceCountrySupported voiceInfo, String selectedVoiceName) {
        this.fragment = fragment;
        this.voiceInfo = voiceInfo;
        this.selectedVoiceName = selectedVoiceName;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int femaleSelected;
        // A null tab falls through to the male branch, the same as any position other than 0.
        if (tab != null && tab.getPosition() == 0) {
            femaleSelected = 1;
        } else {
            femaleSelected = 0;
        }

        app.api.VoiceLanguage voiceLanguage;
        String gender;
        if (femaleSelected != 0) {
            // When voiceInfo is null the adapter receives a null list for that gender.
            fragment.voiceAdapter.setItems(selectedVoiceName, voiceInfo != null ? voiceInfo.getFemale() : null);
            voiceLanguage = fragment.voiceLanguage;
            // voiceLanguage must be set before any tab is selected; otherwise this throws
            // UninitializedPropertyAccessException and the gender is not recorded.
            if (voiceLanguage == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voiceLanguage");
                throw null;
            }

            gender = "Female";
        } else {
            fragment.voiceAdapter.setItems(selectedVoiceName, voiceInfo != null ? voiceInfo.getMale() : null);
            voiceLanguage = fragment.voiceLanguage;
            if (voiceLanguage == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voiceLanguage");
                throw null;
            }

            gender = "Male";
        }

        // Runs after the adapter refill, so the list already shows the new gender when the stored
        // gender changes.
        voiceLanguage.setGender(gender);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public final app.api.VoiceCountrySupported voiceInfo;
    public final String selectedVoiceName;
    public final LanguageCharSelectorFragment fragment;
}
