package app.di;

/**
 * The activity-retained argument is accepted but not stored; only the singleton and activity
 * components are kept.
 */
public final class ViewModelC {
  public final SingletonCImpl singletonCImpl;

  public final ActivityCImpl activityCImpl;

  public ViewModelC(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
      ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
  }
}
