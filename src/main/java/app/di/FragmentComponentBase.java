package app.di;

import app.chat.history.SubscribeFragmentInjector;
import app.chat.history.HistoryV4FragmentInjector;
import app.chat.history.LanguageSelectorInjector;
import app.chat.history.TabVoiceFragmentInjector;
import app.chat.history.LanguageCharSelectorFragmentInjector;
import app.chat.history.LanguageBottomSheetInjector;
import app.chat.history.RefreshFragmentInjector;
import app.chat.history.TabChatFragmentInjector;
import app.chat.history.ScanImageFragmentInjector;
import app.chat.history.VoiceInputFragmentInjector;
import app.chat.history.SettingTabFragmentInjector;

/**
 * Each fragment type has its own injector interface listed here; adding a fragment means adding an
 * interface here and the matching method in FragmentCImpl.
 */
public abstract class FragmentComponentBase implements
    LanguageSelectorInjector,
    HistoryV4FragmentInjector,
    RefreshFragmentInjector,
    LanguageCharSelectorFragmentInjector,
    ScanImageFragmentInjector,
    LanguageBottomSheetInjector,
    SettingTabFragmentInjector,
    SubscribeFragmentInjector,
    TabChatFragmentInjector,
    TabVoiceFragmentInjector,
    VoiceInputFragmentInjector,
    dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.internal.GeneratedComponent {

}
