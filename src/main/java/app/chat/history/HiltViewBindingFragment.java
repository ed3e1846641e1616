package app.chat.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import bindingbase.ViewBindingBase;
import component.GeneratedComponentHolder;
import contextfix.ContextCheck;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import factory.FactoryWrapper;
import ui.base.BaseBindingFragment;

/**
 * View-binding base with the same Hilt wiring; the cast to VoiceActiveFragment fails for any other
 * subclass.
 */
public abstract class HiltViewBindingFragment<VB extends ViewBindingBase> extends BaseBindingFragment<VB> implements GeneratedComponentHolder {
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean contextAvailable;
   public boolean injected = false;

   @CallSuper
   public final void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper cw = this.componentContext;
      // Fails fast when attached to another activity than the one the cached wrapper was built
      // for.
      v5.a_2.x(cw == null || FragmentComponentManager.findActivity(cw) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      // injected guards against a second injection, because both onAttach overloads may run.
      if (!this.injected) {
         this.injected = true;
         SelectionCallback callback = (SelectionCallback)this.generatedComponent();
         VoiceActiveFragment target = (VoiceActiveFragment)this;
         callback.onAction();
      }

   }

   @CallSuper
   public final void onAttach(@NonNull Context context) {
      super.onAttach(context);
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         SelectionCallback callback = (SelectionCallback)this.generatedComponent();
         VoiceActiveFragment target = (VoiceActiveFragment)this;
         callback.onAction();
      }

   }

   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater's context carries this fragment so injected views resolve its
      // component.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   public final Object generatedComponent() {
      // The volatile read plus the lock make only one FragmentComponentManager get created per
      // fragment.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void initContext() {
      if (this.componentContext == null) {
         // Built only once; later attaches reuse this wrapper.
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         this.contextAvailable = ContextCheck.isHiltContext(super.getContext());
      }

   }

   @NonNull
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return FactoryWrapper.create(this, super.getDefaultViewModelProviderFactory());
   }

   public final Context getContext() {
      // Null before attach unless the cached context was a Hilt context; otherwise the wrapper is
      // built on demand.
      if (super.getContext() == null && !this.contextAvailable) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
      }
   }
}
