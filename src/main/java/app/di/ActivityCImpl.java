package app.di;

import app.base.BaseActivityNew;

import com.calteren.chatgpt.ui.activity.MainActivity;
import com.calteren.chatgpt.ui.activity.StartViewActivity;
import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

import h8.u_2;

import java.util.Objects;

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
  public void injectStartView(StartViewActivity activity) {
    activity.preferenceHelper = singletonCImpl.preferencesManagerProvider.get();
  }

  @Override
  public void injectMain(MainActivity activity) {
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
  public ViewModelC e() {
    // Each call builds a new ViewModelC bound to this activity component.
    return new ViewModelC(singletonCImpl, activityRetainedCImpl, self);
  }

  @Override
  public kb.a_2.c a() {
    int r = u_2.r;
    Object[] keys = new Object[2];
    int i = 0;
    keys[0] = "com.calteren.chatgpt.ui.activity.chatbot.ChatBotViewModel";
    keys[1] = "com.calteren.chatgpt.viewmodel.TabChatViewModel";
    // Collects the view model keys into an immutable set
    u_2.d_2 builder = new u_2.c<>();
    for (; i < 2; i++) {
      Object key = keys[i];
      // A null key fails here rather than inside the immutable set builder.
      Objects.requireNonNull(key);
      builder = builder.a(key);
    }
    u_2 keySet = builder.d().c();
    return new kb.a_2.c(keySet, new ViewModelHolder(singletonCImpl, activityRetainedCImpl));
  }
}
