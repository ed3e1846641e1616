/*
 * Binds the start screen. inflate(inflater) forwards to the three-argument inflate, which creates
 * the layout unattached, optionally adds it to parent, and passes the view to bind. bind finds
 * seven child views in a fixed order and throws on the first one missing, so any instance it
 * returns holds every view. The public constructor skips those checks when called directly.
 */
package app.cytania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chatai.aigpt.cytania.R;

/**
 * View binding for layout activity_start_view: the start screen with its language list and Continue.
 */
public final class StartViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout ctlLanguage;

  /**
   * ivArrow and tvContinue are kept as plain View, so callers get only View methods on them unless
   * they cast.
   */
  @NonNull
  public final View ivArrow;

  @NonNull
  public final LinearLayout llLanguageValue;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View tvContinue;

  @NonNull
  public final TextView tvLanguage;

  public StartViewBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout ctlLanguage, @NonNull View ivArrow, @NonNull LinearLayout llLanguageValue, @NonNull RecyclerView rvLanguage, @NonNull TextView textView3, @NonNull View tvContinue, @NonNull TextView tvLanguage) {
    this.root = root;
    this.ctlLanguage = ctlLanguage;
    this.ivArrow = ivArrow;
    this.llLanguageValue = llLanguageValue;
    this.rvLanguage = rvLanguage;
    this.textView3 = textView3;
    this.tvContinue = tvContinue;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so the layout's
    // own layout_ attributes on that root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the return value the screen's root rather than parent; parent must
    // be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.activity_start_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static StartViewBinding bind(@NonNull View rootView) {
    // Lookups run in this order and each throws at once, so with both ivArrow and tvLanguage
    // absent the message names ivArrow only. findChildViewById searches the root's children, not
    // the root itself.
    ConstraintLayout ctlLanguage = ViewBindings.findChildViewById(rootView, R.id.ctlLanguage);
    if (ctlLanguage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ctlLanguage));
    }
    View ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
    if (ivArrow == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivArrow));
    }
    LinearLayout llLanguageValue = ViewBindings.findChildViewById(rootView, R.id.llLanguageValue);
    if (llLanguageValue == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llLanguageValue));
    }
    RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, R.id.rvLanguage);
    if (rvLanguage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rvLanguage));
    }
    TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
    if (textView3 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textView3));
    }
    View tvContinue = ViewBindings.findChildViewById(rootView, R.id.tvContinue);
    if (tvContinue == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvContinue));
    }
    TextView tvLanguage = ViewBindings.findChildViewById(rootView, R.id.tvLanguage);
    if (tvLanguage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvLanguage));
    }
    // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
    // here with ClassCastException, after all seven lookups succeeded.
    return new StartViewBinding((ConstraintLayout) rootView, ctlLanguage, ivArrow, llLanguageValue, rvLanguage, textView3, tvContinue, tvLanguage);
  }
}
