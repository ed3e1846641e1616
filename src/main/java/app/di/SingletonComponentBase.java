/*
 * Abstract root type combining the application inject hook with the library entry points for the
 * fragment context flag and for building retained components.
 */
package app.di;

public abstract class SingletonComponentBase implements
    ApplicationInjector,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {


}
