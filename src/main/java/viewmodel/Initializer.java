package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandlesVMInitializer;

import kotlin.jvm.functions.Function1;

public final class Initializer<T extends ViewModel> {
    public final Class<T> type;
    public final Function1<CreationExtras, T> initializer;

    /**
     * Every instance gets the same shared default function, whatever type is passed.
     */
    public Initializer(Class type) {
        SavedStateHandlesVMInitializer defaultInitializer = SavedStateHandlesVMInitializer.INSTANCE;
        this.type = type;
        // The cast is unchecked. InitializerFactory drops results that are not ViewModels.
        this.initializer = (Function1<CreationExtras, T>) (Function1) defaultInitializer;
    }
}
