package app.chat.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for the language bottom sheet; injection runs once, on the first attach callback.
 */
public abstract class HiltBottomSheetFragment2 extends com.google.android.material.bottomsheet.c implements nb.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        S = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A re-attach must target the same activity as the context wrapper already built.
        v5.a_2.x(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag keeps a second attach callback from injecting again.
        if (!injected) {
            injected = true;
            ((LanguageSelectListener) b()).onLanguageSelected((LanguageBottomSheet) this);
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LanguageSelectListener) b()).onLanguageSelected((LanguageBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater layoutInflater = super.R(bundle);
        // Views inflated here get a context wrapper that also holds this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    // The component manager is created lazily, once, under the lock.
    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Double-checked locking: the volatile field makes the finished manager
                    // visible to other threads.
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once; later calls keep the first wrapper.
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
        // Returns null while detached unless the fix is disabled.
        if (super.t() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
