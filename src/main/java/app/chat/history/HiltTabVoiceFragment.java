/*
 * Hilt base for a data-binding fragment whose concrete type is TabVoiceFragment. It keeps one
 * lazily built component manager, a context wrapper created when first needed, and a one-time
 * injection on attach. The component manager, the wrapper and the injected flag are per-instance
 * state shared by every override below.
 */
package app.chat.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ui.base.BaseDataBindingFragment;

/**
 * Same Hilt attach and injection flow as HiltTabChatFragment, but the injection target is
 * TabVoiceFragment, so only that type may extend it.
 */
public abstract class HiltTabVoiceFragment<T extends ViewDataBinding> extends BaseDataBindingFragment<T>
    implements
    GeneratedComponentManagerHolder {

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
    // A second attach must be to the activity that the kept wrapper already points at; any other
    // activity makes the check throw with the given message.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!this.injected) {
      this.injected = true;
      ((TabVoiceFragmentInjector) generatedComponent()).injectTabVoiceFragment((TabVoiceFragment) this);
    }
  }

  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // The flag is set before injecting, because one overload can run from inside the other's super
    // call and injection must happen only once.
    if (!this.injected) {
      this.injected = true;
      ((TabVoiceFragmentInjector) generatedComponent()).injectTabVoiceFragment((TabVoiceFragment) this);
    }
  }

  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt-wrapped context, so views it inflates can reach the
    // fragment's component.
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final Object generatedComponent() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // test stops two threads from both creating it.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    generatedComponent();
    return componentManager;
  }

  public final void initContext() {
    // The body runs only once per instance; later calls keep the first wrapper and flag.
    if (this.componentContext == null) {
      this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final Context getContext() {
    // This returns null before attach unless the context fix is disabled.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initContext();
    return componentContext;
  }

}
