package app.chat.history;

/**
 * Gives the activity's default factory, so the view model is built the way the activity would
 * build it.
 */
public final class ActivityViewModelFactoryProvider extends cc.Lambda implements bc.Function0 {
    public ActivityViewModelFactoryProvider(androidx.fragment.app.l_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        // Like the store provider, this throws when the fragment has no activity.
        androidx.lifecycle.k0_2.b_2 factory = this.fragment.b0().i();
        cc.Intrinsics.e(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public final androidx.fragment.app.l_2 fragment;
}
