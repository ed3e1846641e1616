/*
 * Settings tab that shows the current language and, for users who are not VIP, an in-app purchase
 * panel. It attaches a SettingsClickListener with a row index to each setting row. Its
 * TabChatViewModel is created lazily through Kotlin producer lambdas that use the fragment itself
 * as the ViewModelStoreOwner, so the view model lives in this fragment's own store. EventBus
 * actions keep the message limit and the VIP panel up to date. The nested callbacks restart the
 * host activity after a successful subscription or a language change.
 */
package app.chat.history;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.calteren.chatgpt.viewmodel.TabChatViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.utils.ActionEvent;
import app.utils.ActivityUtils;
import app.utils.PreferenceHelper;
import app.cytania.binding.FragmentSettingTabBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import app.model.LanguageItem;
import ui.ViewUtils;

public final class SettingTabFragment extends HiltSettingTabFragment<FragmentSettingTabBinding> {
   public static final int TRANSITION_NONE;
   /**
    * Must be set before setupListeners, updateInAppVisibility or the language callback runs; each
    * of them throws an uninitialized-property exception while it is still null.
    */
   public PreferenceHelper preferenceHelper;
   /**
    * Nothing is created until getValue is first called, and later calls return the same view
    * model.
    */
   public final ViewModelLazy viewModel;

   static {
      TRANSITION_NONE = 0;
   }

   @Override
   @NotNull
   public final ViewBinding inflateBinding(@NotNull ViewGroup viewGroup) {
      // The binding is not attached to the parent here; attaching is left to the caller.
      FragmentSettingTabBinding binding = FragmentSettingTabBinding.inflate(this.getLayoutInflater(), viewGroup, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater,viewGroup,attachToParent)");
      return binding;
   }

   @Override
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onEventsBusListener(@NotNull ActionEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      String action = event.text;
      // Intrinsics.areEqual handles null, so a null event text matches neither action and is
      // ignored, like any other action string.
      if (Intrinsics.areEqual(action, "ACTION_UPDATE_MESSAGE_LIMITED")) {
         ((TabChatViewModel)this.viewModel.getValue()).updateMessageLimited();
      } else if (Intrinsics.areEqual(action, "ACTION_UPDATE_IS_VIP")) {
         this.updateInAppVisibility();
      }

   }

   @Override
   public final void setupListeners() {
      PreferenceHelper helper = this.preferenceHelper;
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
         throw null;
      }

      // The label comes from the stored language, resolved with this fragment's context.
      LanguageItem language = helper.getLanguage();
      FragmentSettingTabBinding binding = this.getBinding();
      String languageName = ActivityUtils.getLanguageLabel(this.getContext(), language);
      binding.tvNameLanguage.setText(languageName);
      // Also runs during setup, so the panel matches the current VIP state before any event
      // arrives.
      this.updateInAppVisibility();
   }

   public final void updateInAppVisibility() {
      PreferenceHelper helper = this.preferenceHelper;
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
         throw null;
      }

      if (helper.isVip()) {
         View inAppLayout = this.getBinding().inAppLayout;
         Intrinsics.checkNotNullExpressionValue(inAppLayout, "binding.inAppLayout");
         // GONE, so the panel takes no layout space.
         inAppLayout.setVisibility(View.GONE);
      } else {
         ConstraintLayout inAppLayout = this.getBinding().inAppLayout;
         Intrinsics.checkNotNullExpressionValue(inAppLayout, "binding.inAppLayout");
         // Corners with radius value 16 are applied each time the panel is shown.
         ViewUtils.setRoundedCorners(inAppLayout, 16);
         View layout = this.getBinding().inAppLayout;
         Intrinsics.checkNotNullExpressionValue(layout, "binding.inAppLayout");
         layout.setVisibility(View.VISIBLE);
      }
   }

   public SettingTabFragment() {
      // The producer chain resolves the owner to this fragment: FragmentProducer returns it, and
      // OwnerProducer casts it once inside ownerLazy.
      FragmentProducer fragmentProducer = new FragmentProducer(this);
      Lazy ownerLazy = LazyKt.lazy(new OwnerProducer(fragmentProducer));
      this.viewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TabChatViewModel.class),
              new ViewModelStoreProducer(ownerLazy), new ExtrasProducer(ownerLazy),
              new FactoryProducer(this, ownerLazy));
   }

   @Override
   public final void setupObservers() {
      FragmentSettingTabBinding binding = this.getBinding();
      // Each index tells the shared listener which setting row was tapped; the numbers must stay
      // in step with how SettingsClickListener dispatches.
      binding.btnTryNow.setOnClickListener(new SettingsClickListener(this, 0));
      binding.tvHowToUse.setOnClickListener(new SettingsClickListener(this, 4));
      binding.tvPrivacy.setOnClickListener(new SettingsClickListener(this, 5));
      binding.tvTermOfUse.setOnClickListener(new SettingsClickListener(this, 6));
      binding.tvWriteReview.setOnClickListener(new SettingsClickListener(this, 7));
      binding.tvContactUs.setOnClickListener(new SettingsClickListener(this, 8));
      binding.tvShare.setOnClickListener(new SettingsClickListener(this, 9));
      binding.tvFacebook.setOnClickListener(new SettingsClickListener(this, 10));
      binding.tvInstagram.setOnClickListener(new SettingsClickListener(this, 11));
      binding.tvYoutube.setOnClickListener(new SettingsClickListener(this, 12));
      // TikTok, language and back use 1, 2 and 3, which fall between try now at 0 and how to use
      // at 4.
      binding.tvTiktok.setOnClickListener(new SettingsClickListener(this, 1));
      binding.ctlLanguage.setOnClickListener(new SettingsClickListener(this, 2));
      binding.btnBack.setOnClickListener(new SettingsClickListener(this, 3));
   }

   /**
    * Restarts the host activity only after a successful subscription and only while the fragment
    * still has an activity; a failure leaves the screen unchanged.
    */
   public static final class SubscribeResultListener implements SubscribeFragment.ResultCallback {
      public final SettingTabFragment fragment;

      @Override
      public final void onResult(boolean isSuccess) {
         if (isSuccess) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
               ActivityUtils.restartActivity(activity);
            }
         }

      }

      public SubscribeResultListener(SettingTabFragment fragment) {
         this.fragment = fragment;
      }
   }

   public static final class LanguageSelectedCallback extends Lambda implements Function1 {
      public final SettingTabFragment fragment;

      @Override
      public final Object invoke(Object p1) {
         this.invoke((LanguageItem)p1);
         return Unit.INSTANCE;
      }

      @SuppressLint("WrongConstant")
      public final void invoke(@NotNull LanguageItem lang) {
         Intrinsics.checkNotNullParameter(lang, "lang");
         PreferenceHelper helper = this.fragment.preferenceHelper;
         if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
            throw null;
         }

         // apply() updates the in-memory preferences at once and writes to disk in the background,
         // so the restarted activity reads the new code.
         helper.prefs.edit().putString("LANGUAGE", lang.code).apply();
         Activity activity = this.fragment.getActivity();
         if (activity != null) {
            // The intent targets the same activity class, so finishing the activity and starting
            // it again reloads the screen in the new language.
            Intent intent = new Intent(this.fragment.getContext(), activity.getClass());
            // Both overridePendingTransition(0, 0) calls plus the flag
            // (FLAG_ACTIVITY_NO_ANIMATION) hide the close and reopen.
            activity.overridePendingTransition(0, 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.finish();
            activity.overridePendingTransition(0, 0);
            Context context = this.fragment.getContext();
            // The start is skipped when the fragment no longer has a context at this point.
            if (context != null) {
               context.startActivity(intent);
            }
         }

      }

      public LanguageSelectedCallback(SettingTabFragment fragment) {
         super(1);
         this.fragment = fragment;
      }
   }

   public static final class FragmentProducer extends Lambda implements Function0 {
      public final Fragment fragment;

      public FragmentProducer(Fragment fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      public final Object invoke() {
         return this.fragment;
      }
   }

   public static final class OwnerProducer extends Lambda implements Function0 {
      public final Function0 producer;

      public OwnerProducer(FragmentProducer producer) {
         super(0);
         this.producer = producer;
      }

      @Override
      public final Object invoke() {
         // Only a cast: the fragment from FragmentProducer is the store owner.
         return (ViewModelStoreOwner)this.producer.invoke();
      }
   }

   public static final class ViewModelStoreProducer extends Lambda implements Function0 {
      public final Lazy ownerLazy;

      public ViewModelStoreProducer(Lazy ownerLazy) {
         super(0);
         this.ownerLazy = ownerLazy;
      }

      @Override
      public final Object invoke() {
         // Reading ownerLazy here means the owner is resolved only when the store is first needed.
         return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
      }
   }

   public static final class ExtrasProducer extends Lambda implements Function0 {
      public final Lazy ownerLazy;

      public ExtrasProducer(Lazy ownerLazy) {
         super(0);
         this.ownerLazy = ownerLazy;
      }

      @Override
      public final Object invoke() {
         ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
         HasDefaultViewModelProviderFactory factoryOwner;
         if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
         } else {
            factoryOwner = null;
         }

         // Uses the owner's default creation extras when it offers a default factory, and
         // CreationExtras.Empty otherwise.
         return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
      }
   }

   public static final class FactoryProducer extends Lambda implements Function0 {
      public final Fragment fragment;
      public final Lazy ownerLazy;

      public FactoryProducer(Fragment fragment, Lazy ownerLazy) {
         super(0);
         this.fragment = fragment;
         this.ownerLazy = ownerLazy;
      }

      @Override
      public final Object invoke() {
         ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
         HasDefaultViewModelProviderFactory factoryOwner;
         if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
         } else {
            factoryOwner = null;
         }

         ViewModelProvider.Factory factory;
         // The owner's default factory is used first, and the fragment's own factory is the
         // fallback when the owner has none or returns null. In this class the owner and the
         // fragment are the same instance.
         if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
               return factory;
            }
         }

         factory = this.fragment.getDefaultViewModelProviderFactory();
         Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
         return factory;
      }
   }
}
