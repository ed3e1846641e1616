/*
 * Builder that collects a SavedStateHandle and a ViewModelLifecycle, then creates a ViewModelCImpl
 * tied to the singleton component. Both setters must be called before build(), which throws
 * otherwise. Each setter rejects null at once, so a missing value can only come from a setter that
 * was never called.
 */
package app.di;

public final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  public androidx.lifecycle.SavedStateHandle savedStateHandle;

  public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

  @Override
  public ViewModelCBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
    this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelCBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(lifecycle);
    return this;
  }

  @Override
  public dagger.hilt.android.components.ViewModelComponent build() {
    // The view models take only singleton dependencies, so the handle and lifecycle are checked
    // and not passed on.
    dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
    dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
    // Each build creates a new ViewModelCImpl, so its providers are not shared with any other view
    // model component.
    return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
  }
}
