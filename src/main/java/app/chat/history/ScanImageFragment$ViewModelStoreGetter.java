/*
 * Supplies the host activity's ViewModelStore to the lazy view model in ScanImageFragment, which
 * scopes ScanViewModel to the activity. requireActivity() throws IllegalStateException if the
 * fragment is not attached when this runs.
 */
package app.chat.history;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanImageFragment$ViewModelStoreGetter extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment fragment;

    public ScanImageFragment$ViewModelStoreGetter(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        return store;
    }
}
