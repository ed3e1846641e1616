// Stand-in for lifecycle-viewmodel-savedstate's package-private lambda
// SavedStateHandleSupport$savedStateHandlesVM$1$1 (the "initializer { SavedStateHandlesVM() }"
// of SavedStateHandleSupport), which viewmodel/Initializer names by its obfuscated name c0_2$d.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class c0_2$d implements Function1<CreationExtras, SavedStateHandlesVM> {
    public static final c0_2$d r = new c0_2$d();

    private c0_2$d() {
    }

    @Override
    public SavedStateHandlesVM invoke(CreationExtras extras) {
        return new SavedStateHandlesVM();
    }
}
