package app.di;

/**
 * Holds only the singleton component; no service bindings use it.
 */
public final class ServiceCBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public ServiceCBuilder(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public dagger.hilt.android.components.ActivityRetainedComponent build() {
    return new ActivityRetainedCImpl(singletonCImpl);
  }
}
