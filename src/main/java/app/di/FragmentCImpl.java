/*
 * Fills the fields of several fragment types with helpers taken from the singleton component's
 * providers. Because those providers are cached, a fragment gets the same PreferenceHelper,
 * JsonLocalHelper, DatabaseHelper or TextScanner object as every other screen. Requests for a view
 * model factory go to the parent activity component, so fragments use the same view model names as
 * their activity.
 */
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
 * Fragment-scoped component; each injector method below routes one fragment type to its field injection.
 */
public final class FragmentCImpl extends FragmentComponentBase {
  public final SingletonCImpl singletonCImpl;

  public final ActivityCImpl activityCImpl;

  public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public void injectHistoryV4Fragment(HistoryV4Fragment fragment) {
    injectHistoryV4Fragment2(fragment);
  }

  @Override
  public void injectLanguageCharSelectorFragment(LanguageCharSelectorFragment fragment) {
    injectLanguageCharSelectorFragment2(fragment);
  }

  @Override
  public void injectSettingTabFragment(SettingTabFragment fragment) {
    injectSettingTabFragment2(fragment);
  }

  @Override
  public void injectVoiceInputFragment() {
  }

  @Override
  public void injectLanguageBottomSheet(LanguageBottomSheet fragment) {
    injectLanguageBottomSheet2(fragment);
  }

  @Override
  public void injectTabVoiceFragment(TabVoiceFragment fragment) {
    injectTabVoiceFragment2(fragment);
  }

  @Override
  public void injectSubscribeFragment(SubscribeFragment fragment) {
    injectSubscribeFragment2(fragment);
  }

  @Override
  public void injectTabChatFragment(TabChatFragment fragment) {
    injectTabChatFragment2(fragment);
  }

  private HistoryV4Fragment injectHistoryV4Fragment2(HistoryV4Fragment instance) {
    // DatabaseHelper wraps the cached AppDatabase, so the first call here can also build the
    // database object.
    instance.dbHelper = singletonCImpl.databaseHelperProvider.get();
    return instance;
  }

  private LanguageCharSelectorFragment injectLanguageCharSelectorFragment2(LanguageCharSelectorFragment instance) {
    // The order of these two assignments does not matter: building the JsonLocalHelper already
    // fetches the shared PreferenceHelper.
    instance.jsonLocalHelper = singletonCImpl.jsonLocalHelperProvider.get();
    instance.preferenceHelper = singletonCImpl.preferenceHelperProvider.get();
    return instance;
  }

  private SettingTabFragment injectSettingTabFragment2(SettingTabFragment instance) {
    instance.preferenceHelper = singletonCImpl.preferenceHelperProvider.get();
    return instance;
  }

  private LanguageBottomSheet injectLanguageBottomSheet2(LanguageBottomSheet instance) {
    singletonCImpl.preferenceHelperProvider.get();
    return instance;
  }

  private TabVoiceFragment injectTabVoiceFragment2(TabVoiceFragment instance) {
    instance.preferenceHelper = singletonCImpl.preferenceHelperProvider.get();
    // These are the same two cached helpers as in LanguageCharSelectorFragment, assigned in the
    // opposite order.
    instance.jsonLocalHelper = singletonCImpl.jsonLocalHelperProvider.get();
    return instance;
  }

  private SubscribeFragment injectSubscribeFragment2(SubscribeFragment instance) {
    instance.preferenceHelper = singletonCImpl.preferenceHelperProvider.get();
    return instance;
  }

  private ScanImageFragment injectScanImageFragment2(ScanImageFragment instance) {
    // TextScanner is built with the shared PreferenceHelper, so the first call may create both
    // objects.
    instance.textScanner = singletonCImpl.textScannerProvider.get();
    return instance;
  }

  private TabChatFragment injectTabChatFragment2(TabChatFragment instance) {
    singletonCImpl.preferenceHelperProvider.get();
    return instance;
  }

  @Override
  public void injectScanImageFragment(ScanImageFragment fragment) {
    injectScanImageFragment2(fragment);
  }

  @Override
  public void injectRefreshFragment() {
  }

  @Override
  public void injectLanguageSelectorFragment() {
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates instead of building its own factory, so fragment view models use the activity's
    // key set and get a fresh ViewModelCBuilder on each call.
    return activityCImpl.getHiltInternalFactoryFactory();
  }
}
