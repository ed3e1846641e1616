package app.di;

/**
 * Carries the singleton and activity-retained components so view model creation can reach both
 * scopes.
 */
public final class ViewModelHolder implements jb.a_2 {
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public ViewModelHolder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }
}
