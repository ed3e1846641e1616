/*
 * Hilt support for a view-binding fragment. The Dagger component is created lazily through a
 * FragmentComponentManager, and the base context is wrapped once in a FragmentContextWrapper.
 * Whichever onAttach overload runs first injects the fragment as a HistoryV4Fragment. getContext
 * and the cloned layout inflater both expose the wrapped context, and the default ViewModel
 * factory is routed through Hilt's fragment factory. Because of the cast in the injection step,
 * the concrete class must be HistoryV4Fragment.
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
 * Hilt base that wraps the fragment context and injects into HistoryV4Fragment exactly once per
 * instance.
 */
public abstract class HiltHistoryV4Fragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
        implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper wrapperContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager;
     * it is only assigned under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so the second attach callback on the same instance does not
     * inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = wrapperContext;
        // A wrapper left by an earlier attach must belong to the activity attaching now;
        // reattaching a kept instance to a different activity fails here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HistoryV4FragmentInjector) generatedComponent()).injectHistoryV4Fragment((HistoryV4Fragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HistoryV4FragmentInjector) generatedComponent()).injectHistoryV4Fragment((HistoryV4Fragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner one keeps two racing threads from each building one.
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
        // Called for its side effect, so the manager is non-null by the time it is returned.
        generatedComponent();
        return componentManager;
    }

    public final void ensureContextWrapper() {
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
        // A detached fragment reports no context unless disableGetContextFix is true; in that case
        // the wrapper cached at the last attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return wrapperContext;
    }
}
