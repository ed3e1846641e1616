/*
 * Supplies the host activity's default CreationExtras for the lazy ScanViewModel. Like the other
 * getters, it needs the fragment attached, because requireActivity() throws otherwise.
 */
package app.chat.history;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanImageFragment$CreationExtrasGetter extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment fragment;

    public ScanImageFragment$CreationExtrasGetter(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
