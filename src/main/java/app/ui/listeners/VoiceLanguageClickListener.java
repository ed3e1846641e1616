package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.api.VoiceLanguage;

import app.chat.history.LanguageBottomSheet;

import app.cytania.binding.FlexibleRootBinding;

import com.calteren.chatgpt.ui.customview.ViewVoiceMenu;
import com.calteren.chatgpt.ui.customview.VoiceLanguageSelector;

/**
 * Opens the language bottom sheet, preselected by the current app language's code rather than its
 * name. The chosen language goes to a VoiceLanguageSelector.
 */
public final class VoiceLanguageClickListener implements View.OnClickListener {
        public final ViewVoiceMenu menu;
        public final VoiceLanguage voiceLanguage;
        public final FlexibleRootBinding binding;
        public final Context context;

        public VoiceLanguageClickListener(ViewVoiceMenu menu, VoiceLanguage voiceLanguage, FlexibleRootBinding binding2, Context context) {
            this.menu = menu;
            this.voiceLanguage = voiceLanguage;
            binding = binding2;
            this.context = context;
        }

        @Override
        public final void onClick(View v) {
            int i = ViewVoiceMenu.DEFAULT_FLAG;
            ViewVoiceMenu menu2 = menu;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu2, "this$0");
            VoiceLanguage voiceLanguage2 = voiceLanguage;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voiceLanguage2, "$voiceLanguage");
            FlexibleRootBinding binding2 = binding;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding2, "$this_apply");
            Context context2 = context;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "$context");
            int i2 = LanguageBottomSheet.DEFAULT_MODE;
            FragmentActivity activity = menu2.getActivity();
            String countryName = menu2.preferenceHelper.getLanguage().code;
            VoiceLanguageSelector voiceLanguageSelector = new VoiceLanguageSelector(menu2, voiceLanguage2, binding2, context2);
            // The country name must be non-null even if no sheet is shown.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryName, "langDef");
            // With no activity, the click does nothing.
            if (activity != null) {
                LanguageBottomSheet languageBottomSheet = new LanguageBottomSheet();
                languageBottomSheet.onLanguageSelected = voiceLanguageSelector;
                Bundle bundle = new Bundle();
                // "EXTRA_LANG_DEF" is the key the sheet reads for its default selection.
                bundle.putString("EXTRA_LANG_DEF", countryName);
                languageBottomSheet.setArguments(bundle);
                languageBottomSheet.show(activity.getSupportFragmentManager(), null);
            }
        }
    }
