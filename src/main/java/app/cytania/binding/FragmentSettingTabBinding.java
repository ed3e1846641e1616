/*
 * Abstract data-binding base for the settings layout. It holds the back button, the try-now label,
 * the language and in-app rows, the selected language name and the link texts. The static inflate
 * and bind go through ViewDataBinding, which creates the concrete binding the library maps to
 * fragment_setting_tab and returns it under this type. The protected constructor is for that
 * concrete subclass.
 */
package app.cytania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chatai.aigpt.cytania.R;

/**
 * Data-binding base for layout fragment_setting_tab: the settings sheet's rows.
 */
public abstract class FragmentSettingTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTryNow;

  @NonNull
  public final ConstraintLayout ctlLanguage;

  @NonNull
  public final ConstraintLayout inAppLayout;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvHowToUse;

  @NonNull
  public final TextView tvInstagram;

  @NonNull
  public final TextView tvNameLanguage;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTermOfUse;

  @NonNull
  public final TextView tvTiktok;

  @NonNull
  public final TextView tvWriteReview;

  @NonNull
  public final TextView tvYoutube;

  protected FragmentSettingTabBinding(Object _bindingComponent, View _root,
      ImageView btnBack,
      TextView btnTryNow,
      ConstraintLayout ctlLanguage,
      ConstraintLayout inAppLayout,
      TextView tvContactUs,
      TextView tvFacebook,
      TextView tvHowToUse,
      TextView tvInstagram,
      TextView tvNameLanguage,
      TextView tvPrivacy,
      TextView tvShare,
      TextView tvTermOfUse,
      TextView tvTiktok,
      TextView tvWriteReview,
      TextView tvYoutube) {
    // The third argument to ViewDataBinding is the count of observed local fields; zero means none
    // are tracked.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnTryNow = btnTryNow;
    this.ctlLanguage = ctlLanguage;
    this.inAppLayout = inAppLayout;
    this.tvContactUs = tvContactUs;
    this.tvFacebook = tvFacebook;
    this.tvHowToUse = tvHowToUse;
    this.tvInstagram = tvInstagram;
    this.tvNameLanguage = tvNameLanguage;
    this.tvPrivacy = tvPrivacy;
    this.tvShare = tvShare;
    this.tvTermOfUse = tvTermOfUse;
    this.tvTiktok = tvTiktok;
    this.tvWriteReview = tvWriteReview;
    this.tvYoutube = tvYoutube;
  }

  @NonNull
  public static FragmentSettingTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates fragment_setting_tab and returns the binding the library maps to
    // it. A null binding component is passed through, and attachToRoot follows the usual
    // LayoutInflater rule for root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_tab, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSettingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout params are not applied by any container, and the
    // view comes back detached for the caller to add.
    return inflate(inflater, null, false);
  }

  public static FragmentSettingTabBinding bind(@NonNull View view) {
    // The layout ID tells the library which binding to build for this view, and the result is cast
    // to this base type.
    return (FragmentSettingTabBinding) ViewDataBinding.bind(null, view, R.layout.fragment_setting_tab);
  }
}
