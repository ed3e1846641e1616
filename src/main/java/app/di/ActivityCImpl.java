/*
 * Activity-level component that fills the fields of each activity type with shared helpers taken
 * from the singleton component. It also hands out fragment component builders tied to itself and
 * supplies the factory used to create view models. It keeps references to the singleton and
 * retained components so every builder it returns shares the same parents. Because the singleton
 * providers cache their results, all activities receive one and the same PreferenceHelper object.
 */
package app.di;

import app.base.BaseActivityNew;

import com.calteren.chatgpt.ui.activity.MainActivity;
import com.calteren.chatgpt.ui.activity.StartViewActivity;
import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.SetBuilder;

import java.util.Objects;
import java.util.Set;

public final class ActivityCImpl extends ActivityComponentBase {
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Alias of this, passed to FragmentCBuilder so that child fragment components point back to this
   * activity component.
   */
  public final ActivityCImpl self = this;

  public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public void injectStartViewActivity(StartViewActivity activity) {
    activity.preferenceHelper = singletonCImpl.preferenceHelperProvider.get();
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
    activity.preferenceHelper = singletonCImpl.preferenceHelperProvider.get();
  }

  @Override
  public void injectChatAiV4Activity(ChatAiV4Activity activity) {
    // ChatAiV4Activity is the only activity here that also receives jsonLocalHelper; the helper's
    // return value is not used.
    injectChatAiV4Activity2(activity);
  }

  @Override
  public void injectBaseActivityNew(BaseActivityNew activity) {
    activity.preferenceHelper = singletonCImpl.preferenceHelperProvider.get();
  }

  private ChatAiV4Activity injectChatAiV4Activity2(ChatAiV4Activity instance) {
    instance.preferenceHelper = singletonCImpl.preferenceHelperProvider.get();
    instance.jsonLocalHelper = singletonCImpl.jsonLocalHelperProvider.get();
    return instance;
  }

  @Override
  public FragmentCBuilder fragmentComponentBuilder() {
    // Each call builds a new FragmentCBuilder bound to this activity component.
    return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, self);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The key array, the loop bound and the set size must all stay at the same count, and each
    // name must also appear in ViewModelCImpl's map, or the factory and the map disagree.
    Object[] keys = new Object[2];
    int i = 0;
    keys[0] = "com.calteren.chatgpt.ui.activity.chatbot.ChatBotViewModel";
    keys[1] = "com.calteren.chatgpt.viewmodel.TabChatViewModel";
    // Collects the view model keys into an immutable set
    SetBuilder<String> builder = SetBuilder.newSetBuilder(2);
    for (; i < 2; i++) {
      Object key = keys[i];
      // A null key would stop here with NullPointerException before it reaches the set.
      Objects.requireNonNull(key);
      builder = builder.add((String) key);
    }
    Set<String> keySet = builder.build();
    // Each call returns a new factory object holding the key set and a fresh ViewModelCBuilder
    // built from this component's parents.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }
}
