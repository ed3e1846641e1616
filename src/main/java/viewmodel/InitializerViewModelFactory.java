/*
 * Builds ViewModels from a fixed array of initializers, each tied to one class. Only the create
 * form that takes CreationExtras works, and it runs the matching initializers with those extras.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer<?>[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The form without extras always throws, so this factory needs a caller that passes
        // CreationExtras.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras extras) {
        ViewModelInitializer<?>[] initializers = this.initializers;
        ViewModel result = null;
        // Every initializer registered for the class is run; the last one decides the result.
        for (ViewModelInitializer initializer : initializers) {
            // The match is exact class equality, so an initializer registered for a superclass
            // never serves a subclass.
            if (Intrinsics.areEqual(initializer.type, cls)) {
                Object created = initializer.initializer.invoke(extras);
                // A later match that returns a non-ViewModel resets an earlier result to null,
                // which ends in the exception below.
                result = created instanceof ViewModel ? (ViewModel) created : null;
            }
        }
        if (result != null) {
            return result;
        }
        throw new IllegalArgumentException("No initializer set for given class " + cls.getName());
    }
}
