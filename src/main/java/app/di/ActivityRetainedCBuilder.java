package app.di;

/**
 * Builds the activity-retained component; it holds only the singleton component.
 */
public final class ActivityRetainedCBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public dagger.hilt.android.components.ActivityRetainedComponent build() {
    // Takes no inputs, so each call builds a new component over the same singleton component.
    return new ActivityRetainedCImpl(singletonCImpl);
  }
}
