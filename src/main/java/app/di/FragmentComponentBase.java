package app.di;

import app.chat.history.DialogReadyListener;
import app.chat.history.HistoryFragmentBinder;
import app.chat.history.LanguageSelectorInjector;
import app.chat.history.ItemSelectListener;
import app.chat.history.LanguageChangeListener;
import app.chat.history.LanguageSelectListener;
import app.chat.history.Refreshable;
import app.chat.history.ResultCallback;
import app.chat.history.ScanResultListener;
import app.chat.history.SelectionCallback;
import app.chat.history.SettingTabAction;

/**
 * Each fragment type has its own callback interface listed here; adding a fragment means adding an
 * interface here and the matching method in FragmentCImpl.
 */
public abstract class FragmentComponentBase implements
    LanguageSelectorInjector,
    HistoryFragmentBinder,
    Refreshable,
    LanguageChangeListener,
    ScanResultListener,
    LanguageSelectListener,
    SettingTabAction,
    DialogReadyListener,
    ResultCallback,
    ItemSelectListener,
    SelectionCallback,
    dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.internal.GeneratedComponent {

}
