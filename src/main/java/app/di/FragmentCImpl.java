package app.di;

import app.chat.history.HistoryV4Fragment;
import app.chat.history.LanguageBottomSheet;
import app.chat.history.LanguageCharSelectorFragment;
import app.chat.history.ScanImageFragment;
import app.chat.history.SettingTabFragment;
import app.chat.history.SubscribeDialogFragment;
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
  public void onDialogReady(SubscribeDialogFragment fragment) {
    injectSubscribeDialogFragment(fragment);
  }

  @Override
  public void onResult(TabChatFragment fragment) {
    injectTabChatFragment(fragment);
  }

  private HistoryV4Fragment injectHistoryV4Fragment(HistoryV4Fragment instance) {
    instance.databaseHelper = singletonCImpl.daoProvider.get();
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

  private SubscribeDialogFragment injectSubscribeDialogFragment(SubscribeDialogFragment instance) {
    // As with LanguageBottomSheet, this only forces the PreferenceHelper singleton to exist.
    singletonCImpl.preferencesManagerProvider.get();
    return instance;
  }

  private ScanImageFragment injectScanImageFragment(ScanImageFragment instance) {
    // TextScanner comes from the provider named settingsRepositoryProvider; the field and provider
    // names differ.
    instance.textScanner = singletonCImpl.settingsRepositoryProvider.get();
    return instance;
  }

  private TabChatFragment injectTabChatFragment(TabChatFragment instance) {
    instance.preferenceHelper = singletonCImpl.preferencesManagerProvider.get();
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
  public void onStopInjection() {
  }

  @Override
  public kb.a_2.c a() {
    return activityCImpl.a();
  }
}
