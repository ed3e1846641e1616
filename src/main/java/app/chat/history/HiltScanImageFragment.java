/*
 * Gives ScanImageFragment, a BaseBindingFragment over binding type VB, Hilt field injection and a
 * context scoped to the fragment. The first onAttach builds a context wrapper, then casts the
 * component of a lazily created FragmentComponentManager to ScanImageFragmentInjector and injects
 * the fragment. The same wrapper backs getContext and the layout inflater, and view models come
 * from Hilt's fragment factory over the default one. The instance must stay with one activity
 * across attaches.
 */
package app.chat.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltScanImageFragment<VB extends androidx.viewbinding.ViewBinding> extends ui.base.BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked test in generatedComponent sees a fully built manager; null
     * until that first call.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Both onAttach overloads can run for a single attach, and attaches can repeat; this flag
     * keeps injection to one run per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is kept across attaches, so a different activity would leave it stale;
        // checkState throws IllegalStateException in that case.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // Set before injecting, so a failure inside injection is not retried on a later
            // attach.
            injected = true;
            ((ScanImageFragmentInjector) generatedComponent()).injectScanImageFragment((ScanImageFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ScanImageFragmentInjector) generatedComponent()).injectScanImageFragment((ScanImageFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a wrapper bound to this fragment rather than
        // the bare activity context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // The component manager is created lazily, once, under the lock.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        generatedComponent();
        return componentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created once, from the host context, which is null before the first attach; the flag
            // is read from that same context.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns the wrapped context, or null while not attached unless the fix is disabled.
    @Override
    public final Context getContext() {
        // With the flag true, a detached fragment skips this return and goes on to
        // ensureContextWrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
