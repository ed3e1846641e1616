/*
 * Abstract base joining the view model component to the library entry point through which the view
 * model map is read.
 */
package app.di;

public abstract class ViewModelComponentBase implements
    dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
