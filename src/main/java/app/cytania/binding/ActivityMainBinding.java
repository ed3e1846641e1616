/*
 * Gives typed access to the main screen's title, history and menu buttons, tab bar, tab pager and
 * indicator view. inflate loads activity_main and hands the view to bind. bind looks up the six
 * children one after another, throws on the first one it cannot find and wraps them with the root.
 * The public constructor also accepts views found by other means.
 */
package app.cytania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chatai.aigpt.cytania.R;

/**
 * View binding for layout activity_main: the main screen with its title, tab pager and tab bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View btnHistory;

  @NonNull
  public final View btnMenu;

  @NonNull
  public final TabLayout mainMenuTabLayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewIndicator;

  public ActivityMainBinding(@NonNull ConstraintLayout root, @NonNull View btnHistory, @NonNull View btnMenu, @NonNull TabLayout mainMenuTabLayout, @NonNull ViewPager2 mainViewPager, @NonNull TextView tvTitle, @NonNull View viewIndicator) {
    this.root = root;
    this.btnHistory = btnHistory;
    this.btnMenu = btnMenu;
    this.mainMenuTabLayout = mainMenuTabLayout;
    this.mainViewPager = mainViewPager;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends its layout params to the inflated root; the view is added to it by the
    // explicit addView, and only when attachToParent is true. That case needs a non-null parent,
    // which the one-argument overload never supplies.
    View view = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Views are checked in field order, each with its own throw, so only the first missing one is
    // reported: btnHistory, then btnMenu, mainMenuTabLayout, mainViewPager, tvTitle and
    // viewIndicator. The message uses getResourceName, whose form is package:id/btnHistory.
    View btnHistory = ViewBindings.findChildViewById(rootView, R.id.btnHistory);
    if (btnHistory == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnHistory));
    }
    View btnMenu = ViewBindings.findChildViewById(rootView, R.id.btnMenu);
    if (btnMenu == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnMenu));
    }
    // Each lookup is typed by its assignment. A view with the right ID but another class fails
    // with ClassCastException instead of the missing-view NullPointerException.
    TabLayout mainMenuTabLayout = ViewBindings.findChildViewById(rootView, R.id.mainMenuTabLayout);
    if (mainMenuTabLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mainMenuTabLayout));
    }
    ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, R.id.mainViewPager);
    if (mainViewPager == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mainViewPager));
    }
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvTitle));
    }
    View viewIndicator = ViewBindings.findChildViewById(rootView, R.id.viewIndicator);
    if (viewIndicator == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewIndicator));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityMainBinding((ConstraintLayout) rootView, btnHistory, btnMenu, mainMenuTabLayout, mainViewPager, tvTitle, viewIndicator);
  }
}
