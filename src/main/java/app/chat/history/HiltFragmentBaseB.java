package app.chat.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.ComponentHolder;
import app.hilt.ContextFixes;
import app.hilt.ViewModelFactories;
import app.utils.Checks;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.base.BaseBindingFragment;
import ui.base.ViewBindingBase;

/**
 * Same Hilt wrapping and one-time injection as the other base, but injection ends in a refresh of
 * the component.
 */
public abstract class HiltFragmentBaseB<VB extends ViewBindingBase> extends BaseBindingFragment<VB>
        implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper wrapperContext;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final void K(Activity activity) {
        // Marks the super call as made, as the fragment lifecycle requires in onAttach.
        S = true;
        ViewComponentManager.FragmentContextWrapper wrapper = wrapperContext;
        // A fragment retained across activities would keep a stale wrapper, so a differing
        // activity fails here.
        Checks.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Guarded so injection runs once even when both attach overloads fire.
        if (!injectionDone) {
            injectionDone = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            // The cast fails fast if a subclass is not a RefreshFragment.
            RefreshFragment fragment = (RefreshFragment) this;
            refreshable.refresh();
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            RefreshFragment fragment = (RefreshFragment) this;
            refreshable.refresh();
        }
    }

    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater inflater = super.R(savedInstanceState);
        // Wrapping the inflater lets inflated views resolve the fragment's component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field plus lock ensures the manager is built at most once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (wrapperContext == null) {
            Context context = super.t();
            wrapperContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            // Computed once alongside the wrapper and reused afterwards.
            injected = ContextFixes.isDisabled(super.t());
        }
    }

    @Override
    public final ViewModelProvider.Factory i() {
        return ViewModelFactories.forFragment(this, super.i());
    }

    @Override
    public final Context t() {
        // Null while detached unless the flag set above is true.
        if (super.t() == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return wrapperContext;
    }
}
