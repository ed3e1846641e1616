/*
 * Returns the host activity's default ViewModelProvider.Factory, so ScanViewModel is built by the
 * activity's factory rather than by one belonging to the fragment itself.
 */
package app.chat.history;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanImageFragment$DefaultFactoryGetter extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment fragment;

    public ScanImageFragment$DefaultFactoryGetter(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
