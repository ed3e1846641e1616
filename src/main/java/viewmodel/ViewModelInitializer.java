package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandlesVMInitializer;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a ViewModel class with the function InitializerViewModelFactory calls to build it from
 * CreationExtras.
 */
public final class ViewModelInitializer<T extends ViewModel> {
    /**
     * Matched by equality with the requested class, so a subclass or superclass never matches.
     */
    public final Class<T> type;
    public final Function1<CreationExtras, T> initializer;

    /**
     * Every instance gets the same shared default function, whatever type is passed.
     */
    public ViewModelInitializer(Class type) {
        this.type = type;
        // The cast is unchecked. InitializerViewModelFactory drops results that are not ViewModels.
        this.initializer = (Function1<CreationExtras, T>) (Function1) SavedStateHandlesVMInitializer.INSTANCE;
    }
}
