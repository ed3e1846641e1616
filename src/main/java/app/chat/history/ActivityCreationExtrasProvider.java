package app.chat.history;

/**
 * Gives the activity's creation extras for building the shared view model.
 */
public final class ActivityCreationExtrasProvider extends cc.Lambda implements bc.Function0 {
    public ActivityCreationExtrasProvider(androidx.fragment.app.l_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        return this.fragment.b0().j();
    }

    public final androidx.fragment.app.l_2 fragment;
}
