/*
 * Base class that connects a data-binding fragment to Hilt. It creates one
 * FragmentComponentManager lazily, wraps the fragment's context and layout inflater so they
 * resolve through that component, and injects the fragment once on first attach. The subclass must
 * be TabChatFragment, because injection casts this to that type. Both onAttach overloads and
 * getContext go through initContext, so the context wrapper and the flag read with it are set by
 * the first of them to run.
 */
package app.chat.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ui.base.BaseDataBindingFragment;

public abstract class HiltTabChatFragment<T extends ViewDataBinding> extends BaseDataBindingFragment<T>
        implements GeneratedComponentManagerHolder {

    /**
     * The field is volatile so the double-checked creation in generatedComponent hands other
     * threads a fully built manager; componentLock guards that creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // A re-attach is accepted only for the same activity the kept wrapper was built for. A
        // different activity fails this check, because the wrapper is kept for the life of the
        // instance.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        // The flag limits injection to one run, even when both onAttach overloads run for a single
        // attach or the fragment is attached again.
        if (!injected) {
            injected = true;
            ((TabChatFragmentInjector) generatedComponent()).injectTabChatFragment((TabChatFragment) this);
        }
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((TabChatFragmentInjector) generatedComponent()).injectTabChatFragment((TabChatFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that wraps the fragment, so they can
        // reach its Hilt component.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        // This call is made only for its side effect of creating componentManager, which could
        // otherwise still be null here.
        generatedComponent();
        return componentManager;
    }

    public final void initContext() {
        // The wrapper is built once per instance; disableGetContextFix records whether the
        // fragment getContext fix was disabled at that moment.
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's default factory is passed to Hilt's factory as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and null is returned unless the fix flag is set.
        // Otherwise the wrapper is returned, and it is built first if it does not exist yet.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return componentContext;
    }

}
