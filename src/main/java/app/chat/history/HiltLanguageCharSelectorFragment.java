/*
 * Hilt support for a bottom-sheet fragment. A lazily created FragmentComponentManager owns the
 * component, and the base context is wrapped once. The first onAttach callback to run injects the
 * instance as a LanguageCharSelectorFragment. The wrapper is what getContext and inflated views
 * see, and ViewModel creation defaults to Hilt's fragment factory.
 */
package app.chat.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
import dialog.BaseBottomSheetFragment;

/**
 * Hilt base for LanguageCharSelectorFragment; wraps the context and injects once per instance.
 */
public abstract class HiltLanguageCharSelectorFragment<VB extends ViewBinding> extends BaseBottomSheetFragment<VB>
        implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper wrapperContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * One-shot flag shared by both onAttach overloads; whichever runs first performs the
     * injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = wrapperContext;
        // Fails with the message below when a previously wrapped activity differs from the one
        // attaching now; the first attach has no wrapper and always passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LanguageCharSelectorFragmentInjector) generatedComponent()).injectLanguageCharSelectorFragment((LanguageCharSelectorFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LanguageCharSelectorFragmentInjector) generatedComponent()).injectLanguageCharSelectorFragment((LanguageCharSelectorFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a clone bound to a context wrapper that also holds this fragment, not the
        // bare inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check stays lock-free in the common case, and the inner check under
        // componentLock ensures at most one manager per instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        generatedComponent();
        return componentManager;
    }

    public final void ensureContextWrapper() {
        // The wrapper and disableGetContextFix are both computed from the base context at this
        // first call and are never recomputed, even across later attaches.
        if (wrapperContext == null) {
            Context context = super.getContext();
            wrapperContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that ViewModels requested through this fragment can be created
        // by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return wrapperContext;
    }
}
