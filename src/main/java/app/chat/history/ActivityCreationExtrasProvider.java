/*
 * Returns the hosting activity's default view-model creation extras each time it is invoked, so
 * view models can be scoped to the activity.
 */
package app.chat.history;

public final class ActivityCreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public ActivityCreationExtrasProvider(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public final androidx.fragment.app.Fragment fragment;
}
