package app.chat.history;

import android.text.TextUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

@wb.DebugMetadata(
        c = "com.calteren.chatgpt.ui.fragments.LanguageCharSelectorFragment$initView$1$1$1",
        f = "LanguageCharSelectorFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LanguageTabsInitializer extends wb.SuspendLambda implements bc.Function2 {
    public LanguageTabsInitializer(LanguageCharSelectorFragment fragment, app.api.VoiceCountrySupported voice, ub.Continuation<? super LanguageTabsInitializer> completion) {
        super(2, (ub.Continuation) completion);
        this.fragment = fragment;
        this.voice = voice;
    }

    @Override
    public final ub.Continuation<qb.Unit> t(Object value, ub.Continuation<?> completion) {
        return (ub.Continuation<qb.Unit>) (ub.Continuation) (new LanguageTabsInitializer(this.fragment, this.voice, (ub.Continuation) completion));
    }

    @Override
    public final Object v(Object result) {
        // Rethrows a failure passed into the coroutine before any UI work runs.
        v5.Checks.throwOnFailure(result);
        LanguageCharSelectorFragment fragment = this.fragment;
        app.api.VoiceCountrySupported voice = this.voice;
        String inputDemo;
        if (voice != null) {
            int i = LanguageCharSelectorFragment.INITIAL_STATE;
            fragment.getClass();
            // The voice's demo text replaces textInput only when it is not null; otherwise the
            // current text is kept.
            inputDemo = voice.getInputDemo();
            if (inputDemo == null) {
                inputDemo = fragment.textInput;
            }
        } else {
            inputDemo = fragment.textInput;
        }

        fragment.textInput = inputDemo;
        TabLayout tabLayout = ((app.cytania.binding.LanguageCharSelectorBinding) fragment.getBinding()).tabLayout;
        // Existing tabs are removed first so repeated runs do not stack duplicate tabs.
        tabLayout.j();
        app.api.VoiceLanguage voiceLanguage = fragment.voiceLanguage;
        List<app.api.Voice> voices = null;
        if (voiceLanguage == null) {
            cc.Intrinsics.l("voiceLanguage");
            throw null;
        }
        String gender = voiceLanguage.getGender();

        app.api.VoiceLanguage currentLanguage = fragment.voiceLanguage;
        if (currentLanguage == null) {
            cc.Intrinsics.l("voiceLanguage");
            throw null;
        }
        String languageName = currentLanguage.getChar().getName();

        int tabIndex;
        if (cc.Intrinsics.a(gender, "Female")) {
            if (voice != null) {
                voices = voice.getFemale();
            }
            // The tab index matches GenderTabSelectedListener: 0 is female, 1 is male, and any
            // gender other than "Female" counts as male.
            tabIndex = 0;
        } else {
            if (voice != null) {
                voices = voice.getMale();
            }
            tabIndex = 1;
        }

        for (String title : (ArrayList<String>) fragment.tabTitles.getValue()) {
            TabLayout.f_2 tab = tabLayout.i();
            if (TextUtils.isEmpty(tab.c) && !TextUtils.isEmpty(title)) {
                tab.h.setContentDescription(title);
            }

            tab.b = title;
            TabLayout.h_2 tabView = tab.h;
            if (tabView != null) {
                tabView.e();
            }

            // Only the first tab added is selected here; the tab matching the stored gender is
            // selected just below.
            tabLayout.b(tab, tabLayout.r.isEmpty());
        }

        // The listener is added only after this selection and the first setItems, so starting up
        // does not record the gender again.
        tabLayout.k(tabLayout.h(tabIndex), true);
        fragment.voiceAdapter.setItems(languageName, voices);
        tabLayout.a(new GenderTabSelectedListener(fragment, voice, languageName));
        return qb.Unit.a;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((LanguageTabsInitializer) (Object) this.t((jc.CoroutineScope) scope, (ub.Continuation) continuation)).v(qb.Unit.a);
    }

    public final app.api.VoiceCountrySupported voice;
    public final LanguageCharSelectorFragment fragment;
}
