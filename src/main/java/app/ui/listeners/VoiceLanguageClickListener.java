/*
 * Captures a voice menu, its voice language, the menu binding and a context. At click time it
 * checks each of them for null, then shows a LanguageBottomSheet over the menu's activity, set up
 * with a selection callback and a default-language argument.
 */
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
        /**
         * These values are only stored here. A null one throws when the click runs, not at
         * construction.
         */
        public final ViewVoiceMenu menu;
        public final VoiceLanguage voiceLanguage;
        public final FlexibleRootBinding binding;
        public final Context context;

        public VoiceLanguageClickListener(ViewVoiceMenu menu, VoiceLanguage voiceLanguage, FlexibleRootBinding menuBinding, Context context) {
            this.menu = menu;
            this.voiceLanguage = voiceLanguage;
            binding = menuBinding;
            this.context = context;
        }

        @Override
        public final void onClick(View v) {
            int i = ViewVoiceMenu.DEFAULT_FLAG;
            ViewVoiceMenu voiceMenu = menu;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voiceMenu, "this$0");
            VoiceLanguage language = voiceLanguage;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "$voiceLanguage");
            FlexibleRootBinding menuBinding = binding;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuBinding, "$this_apply");
            Context viewContext = context;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewContext, "$context");
            int i2 = LanguageBottomSheet.DEFAULT_MODE;
            FragmentActivity activity = voiceMenu.getActivity();
            String languageCode = voiceMenu.preferenceHelper.getLanguage().code;
            // The selector is built before the activity check, so it is created even when no sheet
            // is shown.
            VoiceLanguageSelector voiceLanguageSelector = new VoiceLanguageSelector(voiceMenu, language, menuBinding, viewContext);
            // The language code must be non-null even if no sheet is shown.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageCode, "langDef");
            // Without an activity there is no fragment manager, so the click shows nothing. The
            // language code has still been read and checked.
            if (activity != null) {
                LanguageBottomSheet languageBottomSheet = new LanguageBottomSheet();
                // The callback and the argument bundle are both set before show, so the sheet
                // already holds them when it is added. The bundle carries the code under
                // EXTRA_LANG_DEF.
                languageBottomSheet.onLanguageSelected = voiceLanguageSelector;
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_LANG_DEF", languageCode);
                languageBottomSheet.setArguments(bundle);
                languageBottomSheet.show(activity.getSupportFragmentManager(), null);
            }
        }
    }
