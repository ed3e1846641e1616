// Stand-in for lifecycle-viewmodel-savedstate's package-private lambda
// SavedStateHandleSupport$savedStateHandlesVM$1$1 (the "initializer { SavedStateHandlesVM() }"
// of SavedStateHandleSupport), which viewmodel/ViewModelInitializer names.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class SavedStateHandlesVMInitializer implements Function1<CreationExtras, SavedStateHandlesVM> {
    public static final SavedStateHandlesVMInitializer INSTANCE = new SavedStateHandlesVMInitializer();

    private SavedStateHandlesVMInitializer() {
    }

    @Override
    public SavedStateHandlesVM invoke(CreationExtras extras) {
        return new SavedStateHandlesVM();
    }
}
