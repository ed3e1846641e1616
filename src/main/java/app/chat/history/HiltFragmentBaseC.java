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

import ui.base.ViewBindingBase;
import ui.base.ViewBindingFragment;

/**
 * Hilt base for LanguageFragment; wraps the context and injects once per instance.
 */
public abstract class HiltFragmentBaseC<VB extends ViewBindingBase> extends ViewBindingFragment<VB>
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
        // Rejects reattachment to a different activity, which a retained fragment would cause.
        Checks.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // One-time guard because either attach overload may run first.
        if (!injectionDone) {
            injectionDone = true;
            ((LanguageChangeListener) generatedComponent()).onLanguageChanged((LanguageFragment) this);
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((LanguageChangeListener) generatedComponent()).onLanguageChanged((LanguageFragment) this);
        }
    }

    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater inflater = super.R(savedInstanceState);
        // Views inflated with this inflater see the Hilt wrapper as their context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps a single manager per fragment.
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
            // Evaluated only when the wrapper is first created.
            injected = ContextFixes.isDisabled(super.t());
        }
    }

    @Override
    public final ViewModelProvider.Factory i() {
        return ViewModelFactories.forFragment(this, super.i());
    }

    @Override
    public final Context t() {
        // Gives null when detached, unless the flag permits returning the wrapper.
        if (super.t() == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return wrapperContext;
    }
}
