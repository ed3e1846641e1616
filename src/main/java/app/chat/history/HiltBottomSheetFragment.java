package app.chat.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base for bottom sheets. It injects only once and wraps the context so Hilt can resolve
 * dependencies for the fragment's views.
 */
public abstract class HiltBottomSheetFragment<VB extends s1.ViewBinding> extends p3.BaseBottomSheetFragment<VB> implements nb.GeneratedComponentManager {
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    @Override
    public final Object b() {
        // Double-checked locking on a volatile field builds one component manager even with calls
        // from several threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }

        return this.componentManager.b();
    }

    @Override
    public final void K(Activity activity) {
        this.S = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // A second attach to a different activity fails here, since the wrapper stays bound to the
        // first context.
        v5.Checks.checkState(wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The injected flag makes later attaches skip injection, which both attach paths would
        // otherwise repeat.
        if (!this.injected) {
            this.injected = true;
            // The cast ties this base to LanguageSelectorFragment and its injector. Any other
            // subclass fails here with ClassCastException.
            LanguageSelectorInjector injector = (LanguageSelectorInjector) this.b();
            LanguageSelectorFragment fragment = (LanguageSelectorFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LanguageSelectorInjector injector = (LanguageSelectorInjector) this.b();
            LanguageSelectorFragment fragment = (LanguageSelectorFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater inflater = super.R(savedInstanceState);
        // Views inflated through this inflater get the Hilt fragment context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean getContextFixDisabled;

    @Override
    public final Context t() {
        ViewComponentManager$FragmentContextWrapper wrapper;
        // Returns null when the fragment is detached, unless the context fix is disabled; in that
        // case the stored wrapper is returned.
        if (super.t() == null && !this.getContextFixDisabled) {
            wrapper = null;
        } else {
            this.initContextWrapper();
            wrapper = this.contextWrapper;
        }

        return wrapper;
    }

    @Override
    public final androidx.lifecycle.k0_2.b_2 i() {
        return kb.DefaultViewModelFactories.a(this, super.i());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context ctx = super.t();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(ctx, this);
            // Computed once, together with the wrapper, when the wrapper is first created.
            getContextFixDisabled = ib.FragmentGetContextFix.a(super.t());
        }

    }
}
