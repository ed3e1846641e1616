package app.di;

import app.base.BaseActivityInjector;
import app.chat.listeners.ActivityBinder;
import app.clicks.MainActivityLauncher;
import app.clicks.StartViewNavigator;

/**
 * Combines every activity-level injector interface so one component can serve all activity types.
 */
public abstract class ActivityComponentBase implements
    BaseActivityInjector,
    MainActivityLauncher,
    StartViewNavigator,
    ActivityBinder,
    dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {


}
