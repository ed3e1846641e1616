/*
 * Builder that collects a fragment and then produces a FragmentCImpl wired to the same singleton
 * and activity components.
 */
package app.di;

public final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public final ActivityCImpl activityCImpl;

  public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
      ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
  }

  public androidx.fragment.app.Fragment fragment;

  @Override
  public FragmentCBuilder fragment(androidx.fragment.app.Fragment fragment) {
    // A null fragment is rejected at once, so build() can only pass after fragment() has been
    // called with a real instance.
    this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public dagger.hilt.android.components.FragmentComponent build() {
    dagger.internal.Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
    // The fragment is checked but not passed on; the new component receives only its parent
    // components.
    return new FragmentCImpl(singletonCImpl, activityCImpl);
  }
}
