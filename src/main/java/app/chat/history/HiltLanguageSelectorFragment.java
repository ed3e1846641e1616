/*
 * Hilt base for the language selector bottom sheet: it builds the fragment's component lazily and
 * injects the fragment once on first attach. It also wraps the fragment context and layout
 * inflater, so views inflated here can use Hilt injection. The view-model factory is routed
 * through Hilt as well. initContextWrapper must run before getContext returns a wrapper, and both
 * onAttach overloads call it.
 */
package app.chat.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltLanguageSelectorFragment<VB extends androidx.viewbinding.ViewBinding> extends dialog.BaseBottomSheetFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Called only for its side effect of creating the manager, so the field below is never
        // returned as null.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; re-attaching to
        // a different activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The injected flag is shared by both onAttach overloads, so injection happens at most
        // once even when both are called.
        if (!this.injected) {
            this.injected = true;
            LanguageSelectorInjector injector = (LanguageSelectorInjector) this.generatedComponent();
            LanguageSelectorFragment fragment = (LanguageSelectorFragment) this;
            injector.injectLanguageSelectorFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LanguageSelectorInjector injector = (LanguageSelectorInjector) this.generatedComponent();
            LanguageSelectorFragment fragment = (LanguageSelectorFragment) this;
            injector.injectLanguageSelectorFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt context wrapper lets views inflated through it reach
        // the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper wrapper;
        // With no base context and the fix enabled, this returns null instead of a wrapper around
        // a missing context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            wrapper = null;
        } else {
            this.initContextWrapper();
            wrapper = this.contextWrapper;
        }

        return wrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build injected view models and fall back to the
        // default one for the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper and the flag read at that
     * time.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context ctx = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(ctx, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
