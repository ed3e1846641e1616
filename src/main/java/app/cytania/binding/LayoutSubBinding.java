/*
 * Gives a caller typed access to the plan picker's views. For each billing period it holds one
 * container and one text, plus the Continue button, close icon, background image and the restore,
 * privacy and terms texts, all under a ConstraintLayout root. It has no inflate or bind; the
 * constructor takes all thirteen views and stores them unchecked.
 */
package app.cytania.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout_sub (the plan picker included in fragment_subscribe as layoutSub): the three plans, Continue, restore and the legal links.
 */
public final class LayoutSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnContinue;

  /**
   * Each container pairs by period with a text: ctlMonth with tvMonthly, ctlWeek with tvWeekly,
   * ctlYear with tvYearly.
   */
  @NonNull
  public final ConstraintLayout ctlMonth;

  @NonNull
  public final ConstraintLayout ctlWeek;

  @NonNull
  public final ConstraintLayout ctlYear;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTermOfUse;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final TextView tvYearly;

  /**
   * Parameters follow the alphabetical order of the view names, not screen order. The containers
   * run month, week, year, and the six TextViews run monthly, privacy, restore, term of use,
   * weekly, yearly. All six share one type, so a misplaced argument compiles and only shows as a
   * wrong label.
   */
  public LayoutSubBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnContinue,
      @NonNull ConstraintLayout ctlMonth,
      @NonNull ConstraintLayout ctlWeek,
      @NonNull ConstraintLayout ctlYear,
      @NonNull ImageView imgClose,
      @NonNull ImageView imvBackground,
      @NonNull TextView tvMonthly,
      @NonNull TextView tvPrivacy,
      @NonNull TextView tvRestore,
      @NonNull TextView tvTermOfUse,
      @NonNull TextView tvWeekly,
      @NonNull TextView tvYearly) {
    this.root = root;
    this.btnContinue = btnContinue;
    this.ctlMonth = ctlMonth;
    this.ctlWeek = ctlWeek;
    this.ctlYear = ctlYear;
    this.imgClose = imgClose;
    this.imvBackground = imvBackground;
    this.tvMonthly = tvMonthly;
    this.tvPrivacy = tvPrivacy;
    this.tvRestore = tvRestore;
    this.tvTermOfUse = tvTermOfUse;
    this.tvWeekly = tvWeekly;
    this.tvYearly = tvYearly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
