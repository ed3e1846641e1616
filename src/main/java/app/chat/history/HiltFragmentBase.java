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
 * Hilt base that wraps the fragment context and injects into HistoryFragment exactly once per
 * instance.
 */
public abstract class HiltFragmentBase<VB extends ViewBindingBase> extends BaseBindingFragment<VB>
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
        // A retained fragment reattached to another activity would keep a wrapper bound to the old
        // one, so that case fails fast.
        Checks.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // The flag guards against injecting twice, since both attach overloads can run on one
        // attach.
        if (!injectionDone) {
            injectionDone = true;
            ((HistoryFragmentBinder) generatedComponent()).bindFragment((HistoryFragment) this);
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((HistoryFragmentBinder) generatedComponent()).bindFragment((HistoryFragment) this);
        }
    }

    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater inflater = super.R(savedInstanceState);
        // The inflater gets the Hilt wrapper so views inflated here can reach the fragment's
        // component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field creates the manager at most once across
        // threads.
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
            // Recorded once when the wrapper is first built; later calls reuse both.
            injected = ContextFixes.isDisabled(super.t());
        }
    }

    @Override
    public final ViewModelProvider.Factory i() {
        return ViewModelFactories.forFragment(this, super.i());
    }

    @Override
    public final Context t() {
        // Returns null while detached unless the flag allows handing out the wrapper anyway.
        if (super.t() == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return wrapperContext;
    }
}
