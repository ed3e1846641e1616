package app.chat.history;

/**
 * Gives the activity's ViewModelStore, so view models created with it are scoped to the activity,
 * not the fragment.
 */
public final class ActivityViewModelStoreProvider extends cc.Lambda implements bc.Function0 {
    public ActivityViewModelStoreProvider(androidx.fragment.app.l_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        // Throws if the fragment is not attached to an activity.
        androidx.lifecycle.m0_2 store = this.fragment.b0().A();
        cc.Intrinsics.e(store, "requireActivity().viewModelStore");
        return store;
    }

    public final androidx.fragment.app.l_2 fragment;
}
