/*
 * Coroutine body that sets up the gender tabs and the voice list for the character selector. It
 * first updates the fragment's text input from the country's demo input, or keeps the current
 * value if there is none. It rebuilds the tabs from the fragment's titles and selects tab 0 for
 * "Female" or tab 1 for anything else. It fills the voice adapter with that gender's voices,
 * marking the current character's name. Only then does it attach GenderTabSelectedListener, so
 * later tab changes refill the list.
 */
package app.chat.history;

import android.text.TextUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.calteren.chatgpt.ui.fragments.LanguageCharSelectorFragment$initView$1$1$1",
        f = "LanguageCharSelectorFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LanguageTabsInitializer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public LanguageTabsInitializer(LanguageCharSelectorFragment fragment, app.api.VoiceCountrySupported voice, kotlin.coroutines.Continuation<? super LanguageTabsInitializer> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
        this.voice = voice;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new LanguageTabsInitializer(this.fragment, this.voice, (kotlin.coroutines.Continuation) completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in from the caller before any UI work.
        kotlin.ResultKt.throwOnFailure(result);
        String inputDemo;
        // A null country or a null demo input both leave textInput at its current value.
        if (voice != null) {
            fragment.getClass();
            inputDemo = voice.getInputDemo();
            if (inputDemo == null) {
                inputDemo = fragment.textInput;
            }
        } else {
            inputDemo = fragment.textInput;
        }

        fragment.textInput = inputDemo;
        TabLayout tabLayout = fragment.getBinding().tabLayout;
        // Clearing first stops repeated runs from adding a second set of tabs.
        tabLayout.removeAllTabs();
        app.api.VoiceLanguage voiceLanguage = fragment.voiceLanguage;
        List<app.api.VoiceCharacter> voices = null;
        if (voiceLanguage == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voiceLanguage");
            throw null;
        }
        String gender = voiceLanguage.getGender();

        app.api.VoiceLanguage currentLanguage = fragment.voiceLanguage;
        if (currentLanguage == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voiceLanguage");
            throw null;
        }
        // The current character's name is passed to the adapter and to the listener as the
        // selected voice.
        String selectedVoiceName = currentLanguage.getChar().getName();

        int tabIndex;
        // Any gender other than exactly "Female", null included, selects the male voices and tab
        // 1.
        if (kotlin.jvm.internal.Intrinsics.areEqual(gender, "Female")) {
            if (voice != null) {
                voices = voice.getFemale();
            }
            tabIndex = 0;
        } else {
            if (voice != null) {
                voices = voice.getMale();
            }
            tabIndex = 1;
        }

        for (String title : fragment.getGenderTabTitles()) {
            TabLayout.Tab tab = tabLayout.newTab();
            // A content description is set from the title only when the tab has none and the title
            // is not empty.
            if (TextUtils.isEmpty(tab.getContentDescription()) && !TextUtils.isEmpty(title)) {
                tab.view.setContentDescription(title);
            }

            tab.setText(title);
            TabLayout.TabView tabView = tab.view;
            if (tabView != null) {
                tabView.requestLayout();
            }

            // Only the first tab added to an empty layout is selected as it is added.
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        }

        // If there are fewer titles than tabIndex requires, getTabAt returns null.
        tabLayout.selectTab(tabLayout.getTabAt(tabIndex), true);
        // The initial list is filled here because the listener is attached only afterwards and
        // does not see this selection.
        fragment.voiceAdapter.setItems(selectedVoiceName, voices);
        tabLayout.addOnTabSelectedListener(new GenderTabSelectedListener(fragment, voice, selectedVoiceName));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for the new continuation and runs its body at once; with no
        // suspension points it finishes in one pass.
        return ((LanguageTabsInitializer) (Object) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final app.api.VoiceCountrySupported voice;
    public final LanguageCharSelectorFragment fragment;
}
