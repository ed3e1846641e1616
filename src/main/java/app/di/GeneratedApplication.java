/*
 * Application base class that owns the root component manager and runs application injection when
 * the process starts, before the framework's own onCreate() work.
 */
package app.di;

import android.app.Application;

import app.module.AppModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class GeneratedApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public boolean injected = false;

  /**
   * ApplicationComponentManager creates the component from this supplier on first request and
   * keeps it. The component is a SingletonCImpl built with a new AppModule and a context module
   * wrapping this application.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new SingletonCImpl(new AppModule(), new ApplicationContextModule(GeneratedApplication.this));
    }
  });

  @Override
  public void onCreate() {
    // The flag stops inject() from running twice if onCreate() is called again on the same
    // instance. The cast works because SingletonCImpl extends SingletonComponentBase, which
    // implements ApplicationInjector.
    if (!injected) {
      injected = true;
      ApplicationInjector injector = (ApplicationInjector) generatedComponent();
      injector.inject();
    }
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
