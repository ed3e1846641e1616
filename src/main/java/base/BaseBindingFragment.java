package base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import ui.base.BaseDataBindingFragment;

/**
 * Base of the explore tab: the tabs' data-binding base ({@link BaseDataBindingFragment}) with the
 * hooks the explore tab names. {@link #setupViews()} runs once the view exists, before the
 * listeners and observers; {@link #onVisible()} runs each time the tab comes to the front, and
 * {@link #currentFragment} is the fragment that set up its views last.
 */
public abstract class BaseBindingFragment<VB extends ViewDataBinding> extends BaseDataBindingFragment<VB> {
    public Fragment currentFragment;

    /** The binding of the current view; throws when the view does not exist. */
    public final VB requireBinding() {
        // Final so every subclass gets the same throwing access to the binding.
        return getBinding();
    }

    public void setupViews() {
    }

    public void onVisible() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // setupViews must stay above the super call, so the views are ready before the listeners
        // and observers are attached.
        setupViews();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called after super.onResume, on every resume and not only the first.
        onVisible();
    }
}
