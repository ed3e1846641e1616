package app.di;

/**
 * Holds only the singleton component; no service bindings use it.
 */
public final class ServiceCBuilder {
  public final SingletonCImpl singletonCImpl;

  public ServiceCBuilder(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }
}
