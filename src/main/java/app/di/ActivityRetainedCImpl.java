/*
 * Component that outlives a single activity instance and hands out ActivityCBuilder objects
 * sharing the singleton component and itself. Its only state is a lifecycle provider set up in the
 * constructor and cached by DoubleCheck. As a result, getActivityRetainedLifecycle() returns the
 * same RetainedLifecycleImpl on every call for one component.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl self = this;

  public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

  public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;

    // initialize() must run before any call to getActivityRetainedLifecycle(), which reads the
    // provider field it sets.
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck caches the first RetainedLifecycleImpl created, so get() returns the same instance for this
    // component's lifetime.
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedLifecycleProvider.get();
  }

  @Override
  public ActivityCBuilder activityComponentBuilder() {
    // Each call returns a new builder, and every activity component built from it shares this
    // retained component.
    return new ActivityCBuilder(singletonCImpl, self);
  }

  /**
   * Ignores any id and always creates a RetainedLifecycleImpl.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }
}
