package app.di;

import app.chat.history.HistoryV4Fragment;
import app.chat.history.LanguageBottomSheet;
import app.chat.history.LanguageCharSelectorFragment;
import app.chat.history.ScanImageFragment;
import app.chat.history.SettingTabFragment;
import app.chat.history.SubscribeFragment;
import app.chat.history.TabChatFragment;
import app.chat.history.TabVoiceFragment;

/**
 * Fragment-scoped component; each callback below routes one fragment type to its field injection.
 */
public final class FragmentCImpl extends FragmentComponentBase {
  public final SingletonCImpl singletonCImpl;

  public final ActivityCImpl activityCImpl;

  public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public void bindFragment(HistoryV4Fragment fragment) {
    injectHistoryV4Fragment(fragment);
  }

  @Override
  public void onLanguageChanged(LanguageCharSelectorFragment fragment) {
    injectLanguageCharSelectorFragment(fragment);
  }

  @Override
  public void accept(SettingTabFragment fragment) {
    injectSettingTabFragment(fragment);
  }

  /**
   * No injection runs for this callback.
   */
  @Override
  public void onAction() {
  }

  @Override
  public void onLanguageSelected(LanguageBottomSheet fragment) {
    injectLanguageBottomSheet(fragment);
  }

  @Override
  public void onItemSelected(TabVoiceFragment fragment) {
    injectTabVoiceFragment(fragment);
  }

  @Override
  public void onDialogReady(SubscribeFragment fragment) {
    injectSubscribeDialogFragment(fragment);
  }

  @Override
  public void onResult(TabChatFragment fragment) {
    injectTabChatFragment(fragment);
  }

  private HistoryV4Fragment injectHistoryV4Fragment(HistoryV4Fragment instance) {
    instance.dbHelper = singletonCImpl.daoProvider.get();
    return instance;
  }

  private LanguageCharSelectorFragment injectLanguageCharSelectorFragment(LanguageCharSelectorFragment instance) {
    instance.jsonLocalHelper = singletonCImpl.tokenStoreProvider.get();
    instance.preferenceHelper = singletonCImpl.preferencesManagerProvider.get();
    return instance;
  }

  private SettingTabFragment injectSettingTabFragment(SettingTabFragment instance) {
    instance.preferenceHelper = singletonCImpl.preferencesManagerProvider.get();
    return instance;
  }

  private LanguageBottomSheet injectLanguageBottomSheet(LanguageBottomSheet instance) {
    // The PreferenceHelper is fetched but not assigned, so its only effect is creating the
    // singleton if it does not exist yet.
    singletonCImpl.preferencesManagerProvider.get();
    return instance;
  }

  private TabVoiceFragment injectTabVoiceFragment(TabVoiceFragment instance) {
    instance.preferenceHelper = singletonCImpl.preferencesManagerProvider.get();
    instance.jsonLocalHelper = singletonCImpl.tokenStoreProvider.get();
    return instance;
  }

  private SubscribeFragment injectSubscribeDialogFragment(SubscribeFragment instance) {
    instance.preferenceHelper = singletonCImpl.preferencesManagerProvider.get();
    return instance;
  }

  private ScanImageFragment injectScanImageFragment(ScanImageFragment instance) {
    // TextScanner comes from the provider named settingsRepositoryProvider; the field and provider
    // names differ.
    instance.extraHost = singletonCImpl.settingsRepositoryProvider.get();
    return instance;
  }

  private TabChatFragment injectTabChatFragment(TabChatFragment instance) {
    singletonCImpl.preferencesManagerProvider.get();
    return instance;
  }

  @Override
  public void onScanned(ScanImageFragment fragment) {
    injectScanImageFragment(fragment);
  }

  @Override
  public void refresh() {
  }

  @Override
  public void injectFragment() {
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityCImpl.getHiltInternalFactoryFactory();
  }
}
