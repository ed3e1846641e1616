/*
 * Abstract base tying the retained component to the library interfaces for building activity
 * components and for reading the retained lifecycle; ActivityRetainedCImpl implements them.
 */
package app.di;

public abstract class ActivityRetainedComponentBase implements
    dagger.hilt.android.components.ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent {


}
