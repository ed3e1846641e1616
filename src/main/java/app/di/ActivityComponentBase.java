/*
 * Gathers the per-activity injector interfaces and the library entry points for view model
 * factories and fragment component builders under one abstract type, so ActivityCImpl must
 * implement every one of their methods.
 */
package app.di;

import app.base.BaseActivityInjector;
import app.chat.listeners.ChatAiV4ActivityInjector;
import app.clicks.MainActivityInjector;
import app.clicks.StartViewActivityInjector;

public abstract class ActivityComponentBase implements
    BaseActivityInjector,
    MainActivityInjector,
    StartViewActivityInjector,
    ChatAiV4ActivityInjector,
    dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {


}
