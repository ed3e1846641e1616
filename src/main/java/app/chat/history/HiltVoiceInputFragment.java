/*
 * Hilt base for a view-binding fragment. On attach it builds the context wrapper, checks that a
 * re-attach targets the same activity, and calls the generated component's injector once, guarded
 * by the injected flag. The component manager is created lazily under a lock. Both the inflater
 * and the view model factory are routed through Hilt.
 */
package app.chat.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ui.base.BaseBindingFragment;

/**
 * View-binding base with the same Hilt wiring; the cast to VoiceInputFragment fails for any other
 * subclass.
 */
public abstract class HiltVoiceInputFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {
   /**
    * Built at most once, in generatedComponent. The field is volatile so a thread that sees it as
    * non-null also sees it fully constructed.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * Set together with componentContext in initContext, and read by getContext to decide whether
    * to return null before attach.
    */
   public boolean disableGetContextFix;
   public boolean injected = false;

   @CallSuper
   public final void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
      // Fails when the fragment is attached again to an activity other than the one the kept
      // wrapper refers to.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      // The flag is set before injecting, so the injector is reached only once even when
      // onAttach(Context) leads on into onAttach(Activity).
      if (!this.injected) {
         this.injected = true;
         // The cast throws straight away if the generated component does not implement
         // VoiceInputFragmentInjector.
         VoiceInputFragmentInjector injector = (VoiceInputFragmentInjector)this.generatedComponent();
         VoiceInputFragment target = (VoiceInputFragment)this;
         injector.injectVoiceInputFragment();
      }

   }

   @CallSuper
   public final void onAttach(@NonNull Context context) {
      super.onAttach(context);
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         VoiceInputFragmentInjector injector = (VoiceInputFragmentInjector)this.generatedComponent();
         VoiceInputFragment target = (VoiceInputFragment)this;
         injector.injectVoiceInputFragment();
      }

   }

   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone's context wraps this fragment, so views inflated through it can reach the
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Makes sure componentManager exists before it is returned.
      generatedComponent();
      return this.componentManager;
   }

   public final void initContext() {
      if (this.componentContext == null) {
         // createContextWrapper receives the base context from super, not the wrapped context that
         // this class's getContext returns.
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @NonNull
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final Context getContext() {
      // Null before attach unless the getContext fix is disabled; otherwise the wrapper is
      // built on demand.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
      }
   }
}
