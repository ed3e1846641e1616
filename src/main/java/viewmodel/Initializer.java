package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2$d;

import kotlin.jvm.functions.Function1;

public final class Initializer<T extends ViewModel> {
    public final Class<T> type;
    public final Function1<CreationExtras, T> initializer;

    /**
     * Every instance gets the same shared default function, whatever type is passed.
     */
    public Initializer(Class type) {
        c0_2$d defaultInitializer = c0_2$d.r;
        this.type = type;
        // The cast is unchecked. InitializerFactory drops results that are not ViewModels.
        this.initializer = (Function1<CreationExtras, T>) (Function1) defaultInitializer;
    }
}
