/*
 * Hilt support for another view-binding fragment. The component comes from a
 * FragmentComponentManager created on first use, and the fragment's context is wrapped once per
 * instance. Injection happens through the component's RefreshFragment hook the first time an
 * attach callback runs. Views inflated through onGetLayoutInflater and callers of getContext
 * receive the wrapped context, and default ViewModels come from Hilt's fragment factory.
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

import ui.base.BaseBindingFragment;
import androidx.viewbinding.ViewBinding;

/**
 * Same Hilt wrapping and one-time injection as the other base, but the injector hook takes no
 * argument.
 */
public abstract class HiltRefreshFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
        implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper wrapperContext;
    public boolean disableGetContextFix;
    /**
     * Null until the first generatedComponent call; volatile for the unlocked read in that method.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads test this flag, and setting it first keeps injection to one call per
     * instance even though both callbacks can run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = wrapperContext;
        // On a repeat attach, the cached wrapper must point at the same activity; otherwise
        // checkState fails with the message shown.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // generatedComponent creates the manager on first use, so this is where the component
            // is first built if nothing asked for it earlier.
            RefreshFragmentInjector injector = (RefreshFragmentInjector) generatedComponent();
            RefreshFragment fragment = (RefreshFragment) this;
            injector.injectRefreshFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            RefreshFragmentInjector injector = (RefreshFragmentInjector) generatedComponent();
            RefreshFragment fragment = (RefreshFragment) this;
            injector.injectRefreshFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation guarded by componentLock; later calls take the lock-free path.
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
        // Only the first call does any work; later calls, including those from getContext, reuse
        // the wrapper and the disableGetContextFix value read alongside it.
        if (wrapperContext == null) {
            Context context = super.getContext();
            wrapperContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while the base fragment has no context, unless disableGetContextFix was
        // read as true, in which case the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return wrapperContext;
    }
}
