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

/**
 * Activity-scoped component; every field it injects comes from singleton providers, so activities
 * share one instance of each.
 */
public final class ActivityCImpl extends ActivityComponentBase {
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public final ActivityCImpl self = this;

  public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public void navigateToStart(StartViewActivity activity) {
    activity.preferenceHelper = singletonCImpl.preferencesManagerProvider.get();
  }

  @Override
  public void navigateToMain(MainActivity activity) {
    activity.preferenceHelper = singletonCImpl.preferencesManagerProvider.get();
  }

  @Override
  public void bindActivity(ChatAiV4Activity activity) {
    injectChatAiV4Activity(activity);
  }

  @Override
  public void injectFragment(BaseActivityNew activity) {
    activity.preferenceHelper = singletonCImpl.preferencesManagerProvider.get();
  }

  private ChatAiV4Activity injectChatAiV4Activity(ChatAiV4Activity instance) {
    instance.preferenceHelper = singletonCImpl.preferencesManagerProvider.get();
    instance.jsonLocalHelper = singletonCImpl.tokenStoreProvider.get();
    return instance;
  }

  @Override
  public ViewModelC fragmentComponentBuilder() {
    // Each call builds a new ViewModelC bound to this activity component.
    return new ViewModelC(singletonCImpl, activityRetainedCImpl, self);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    int r = 0;
    Object[] keys = new Object[2];
    int i = 0;
    keys[0] = "com.calteren.chatgpt.ui.activity.chatbot.ChatBotViewModel";
    keys[1] = "com.calteren.chatgpt.viewmodel.TabChatViewModel";
    // Collects the view model keys into an immutable set
    SetBuilder<String> builder = SetBuilder.newSetBuilder(2);
    for (; i < 2; i++) {
      Object key = keys[i];
      // A null key fails here rather than inside the immutable set builder.
      Objects.requireNonNull(key);
      builder = builder.add((String) key);
    }
    Set<String> keySet = builder.build();
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, new ViewModelHolder(singletonCImpl, activityRetainedCImpl));
  }
}
