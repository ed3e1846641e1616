package app.chat.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for Hilt-injected binding fragments; injection runs once, from whichever attach callback
 * comes first.
 */
public abstract class HiltFragment<VB extends s1.a_2> extends ui.base.BaseBindingFragment<VB> implements nb.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        S = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment may be re-attached only to the same activity; the context wrapper from the
        // first attach is kept and reused.
        v5.a_2.x(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag stops a second attach callback from injecting the fragment twice.
        if (!injected) {
            injected = true;
            ((ScanResultListener) b()).onScanned((ScanImageFragment) this);
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ScanResultListener) b()).onScanned((ScanImageFragment) this);
        }
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater layoutInflater = super.R(bundle);
        // Inflated views get a wrapper context that also carries this fragment, so views can reach
        // its component.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    // The component manager is created lazily, once, under the lock.
    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        // Double-checked creation: the volatile field lets later calls skip the lock once the
        // manager exists.
        return componentManager.b();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created only once; later attaches reuse this wrapper rather than building a new one.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.t(), this);
            disableGetContextFix = ib.a_2.a(super.t());
        }
    }

    @Override
    public final androidx.lifecycle.k0_2.b_2 i() {
        return kb.a_2.a(this, super.i());
    }

    // Returns the wrapped context, or null while not attached unless the fix is disabled.
    @Override
    public final Context t() {
        // Unless the fix is disabled, a detached fragment reports no context rather than a stale
        // wrapper.
        if (super.t() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
