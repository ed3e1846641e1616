/*
 * Shows a subscription dialog that cannot be cancelled, with a plan picker (weekly, monthly,
 * yearly) offering continue, restore, close and legal links, plus a preview screen that appears
 * first when the caller does not ask for the plans alone. Launcher.show builds the fragment and
 * stores the only-subscription flag in its arguments, and onPrepare reads it back. inflateBinding
 * builds the binding by hand, and setupListeners and setupObservers attach click handlers that
 * each receive this fragment. The plan listeners and the continue handler share one mutable index.
 * Purchase callbacks forward to runnables on the UI thread, and on dismissal the stored
 * ResultCallback receives the current VIP flag.
 */
package app.chat.history;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chatai.aigpt.cytania.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import app.cytania.binding.LayoutPreviewOneBinding;
import app.cytania.binding.LayoutPreviewTwoBinding;
import app.cytania.binding.FragmentSubscribeBinding;
import app.cytania.binding.LayoutSubBinding;
import androidx.core.content.ContextCompat;
import ui.HtmlUtils;
import ui.ToastUtils;
import app.clicks.ClickDispatcher;
import app.utils.PreferenceHelper;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Ref;
import purchase.PurchaseCallback;

/**
 * Implements PurchaseCallback so billing results reach this fragment: restore success,
 * acknowledged purchase and restore failure hand off to PurchaseResultRunnable with indices 0, 1
 * and 2, while a failed purchase is handled inline.
 */
public final class SubscribeFragment extends HiltSubscribeFragment<FragmentSubscribeBinding> implements PurchaseCallback {

    /**
     * Read in onDismiss and onPurchaseFailed without a null check, so it must be assigned before
     * either can run.
     */
    public PreferenceHelper preferenceHelper;
    /**
     * Set by Launcher.show and may stay null, in which case dismissal reports nothing.
     */
    public ResultCallback resultListener;
    /**
     * Defaults to true, so a fragment built without any arguments opens directly on the plan list.
     */
    public boolean onlySubscription = true;

    /**
     * Builds FragmentSubscribeBinding by hand from three nested parts: the plan layout, then
     * preview one, then preview two. Each part's views are looked up inside that part's own
     * parent, and the first view not found aborts with a NullPointerException naming it.
     */
    @Override
    public final ViewBinding inflateBinding(ViewGroup container) {
        // With attachToRoot false, inflate returns the layout's own root, which becomes rootView;
        // the container only supplies layout parameters.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_subscribe, container, false);

        // Every view of the layout is required; a missing one is reported by its resource name.
        int id = R.id.layoutSub;
        // Before every lookup, id is set to the view being sought, and each failed check either
        // leaves it there or has an else branch below set it again. For example, a missing tvWeek
        // ends with id at R.id.tvWeek, and the throw after the plan checks reports that name.
        View subViews = ViewBindings.findChildViewById(rootView, id);
        if (subViews != null) {
            id = R.id.btnContinue;
            // This check has no else branch: if btnContinue is missing, id still holds
            // R.id.btnContinue from the line above, and the plan-layout throw reports it.
            Button btnContinue = ViewBindings.findChildViewById(subViews, id);
            if (btnContinue != null) {
                id = R.id.ctlMonth;
                ConstraintLayout ctlMonth = ViewBindings.findChildViewById(subViews, id);
                if (ctlMonth != null) {
                    id = R.id.ctlWeek;
                    ConstraintLayout ctlWeek = ViewBindings.findChildViewById(subViews, id);
                    if (ctlWeek != null) {
                        id = R.id.ctlYear;
                        ConstraintLayout ctlYear = ViewBindings.findChildViewById(subViews, id);
                        if (ctlYear != null) {
                            id = R.id.imgBot;
                            ImageView imgBot = ViewBindings.findChildViewById(subViews, id);
                            if (imgBot != null) {
                                id = R.id.imgClose;
                                ImageView imgClose = ViewBindings.findChildViewById(subViews, id);
                                if (imgClose != null) {
                                    id = R.id.imgContent;
                                    ImageView imgContent = ViewBindings.findChildViewById(subViews, id);
                                    if (imgContent != null) {
                                        id = R.id.imvBackground;
                                        ImageView imvBackground = ViewBindings.findChildViewById(subViews, id);
                                        if (imvBackground != null) {
                                            id = R.id.tvMonthly;
                                            TextView tvMonthly = ViewBindings.findChildViewById(subViews, id);
                                            if (tvMonthly != null) {
                                                id = R.id.tvPriceMonth;
                                                TextView tvPriceMonth = ViewBindings.findChildViewById(subViews, id);
                                                if (tvPriceMonth != null) {
                                                    id = R.id.tvPrivacy;
                                                    TextView tvPrivacy = ViewBindings.findChildViewById(subViews, id);
                                                    if (tvPrivacy != null) {
                                                        id = R.id.tvRestore;
                                                        TextView tvRestore = ViewBindings.findChildViewById(subViews, id);
                                                        if (tvRestore != null) {
                                                            id = R.id.tvSpec;
                                                            TextView tvSpec = ViewBindings.findChildViewById(subViews, id);
                                                            if (tvSpec != null) {
                                                                id = R.id.tvTermOfUse;
                                                                TextView tvTermOfUse = ViewBindings.findChildViewById(subViews, id);
                                                                if (tvTermOfUse != null) {
                                                                    id = R.id.tvTextH;
                                                                    TextView tvTextH = ViewBindings.findChildViewById(subViews, id);
                                                                    if (tvTextH != null) {
                                                                        id = R.id.tvWeek;
                                                                        TextView tvWeek = ViewBindings.findChildViewById(subViews, id);
                                                                        if (tvWeek != null) {
                                                                            id = R.id.tvWeekly;
                                                                            TextView tvWeekly = ViewBindings.findChildViewById(subViews, id);
                                                                            if (tvWeekly != null) {
                                                                                id = R.id.tvYear;
                                                                                TextView tvYear = ViewBindings.findChildViewById(subViews, id);
                                                                                if (tvYear != null) {
                                                                                    id = R.id.tvYearly;
                                                                                    TextView tvYearly = ViewBindings.findChildViewById(subViews, id);
                                                                                    if (tvYearly != null) {
                                                                                        id = R.id.tvfree;
                                                                                        TextView tvFree = ViewBindings.findChildViewById(subViews, id);
                                                                                        if (tvFree != null) {
                                                                                            id = R.id.viewGH;
                                                                                            View viewGH = ViewBindings.findChildViewById(subViews, id);
                                                                                            if (viewGH != null) {
                                                                                                id = R.id.viewGuidLine;
                                                                                                View viewGuideLine = ViewBindings.findChildViewById(subViews, id);
                                                                                                if (viewGuideLine != null) {
                                                                                                    // The cast requires layoutSub's root to be a
                                                                                                    // ConstraintLayout, otherwise a ClassCastException
                                                                                                    // is raised instead of the missing-view error.
                                                                                                    // Several views checked above must exist but are not
                                                                                                    // passed into this binding.
                                                                                                    LayoutSubBinding layoutSub = new LayoutSubBinding((ConstraintLayout) subViews, btnContinue, ctlMonth, ctlWeek,
                                                                                                            ctlYear, imgClose, imvBackground, tvMonthly, tvPrivacy, tvRestore,
                                                                                                            tvTermOfUse, tvWeekly, tvYearly);

                                                                                                    id = R.id.previewOneLayout;
                                                                                                    // Lookups restart from rootView, and btnContinue
                                                                                                    // below is searched only inside previewOneView, so
                                                                                                    // the same id resolves to a different button than
                                                                                                    // the plan layout's.
                                                                                                    View previewOneView = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (previewOneView != null) {
                                                                                                        id = R.id.btnContinue;
                                                                                                        MaterialButton btnContinueOne = ViewBindings.findChildViewById(previewOneView, id);
                                                                                                        if (btnContinueOne != null) {
                                                                                                            id = R.id.imvContent;
                                                                                                            ImageView imvContentOne = ViewBindings.findChildViewById(previewOneView, id);
                                                                                                            if (imvContentOne != null) {
                                                                                                                // tvContent must be present in the first preview,
                                                                                                                // yet it is not stored in LayoutPreviewOneBinding.
                                                                                                                id = R.id.tvContent;
                                                                                                                TextView tvContentOne = ViewBindings.findChildViewById(previewOneView, id);
                                                                                                                if (tvContentOne != null) {
                                                                                                                    id = R.id.tvLabel;
                                                                                                                    TextView tvLabel = ViewBindings.findChildViewById(previewOneView, id);
                                                                                                                    if (tvLabel != null) {
                                                                                                                        // As with layoutSub, the preview root must be a
                                                                                                                        // ConstraintLayout for this cast to succeed.
                                                                                                                        LayoutPreviewOneBinding previewOneBinding =
                                                                                                                                new LayoutPreviewOneBinding((ConstraintLayout) previewOneView, btnContinueOne,
                                                                                                                                        imvContentOne, tvLabel);

                                                                                                                        // Preview two repeats preview one's lookups without
                                                                                                                        // tvLabel, each again scoped to its own parent view.
                                                                                                                        id = R.id.previewTwoLayout;
                                                                                                                        View previewTwoView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (previewTwoView != null) {
                                                                                                                            id = R.id.btnContinue;
                                                                                                                            MaterialButton btnContinueTwo = ViewBindings.findChildViewById(previewTwoView, id);
                                                                                                                            if (btnContinueTwo != null) {
                                                                                                                                id = R.id.imvContent;
                                                                                                                                ImageView imvContentTwo = ViewBindings.findChildViewById(previewTwoView, id);
                                                                                                                                if (imvContentTwo != null) {
                                                                                                                                    id = R.id.tvContent;
                                                                                                                                    TextView tvContentTwo = ViewBindings.findChildViewById(previewTwoView, id);
                                                                                                                                    if (tvContentTwo != null) {
                                                                                                                                        LayoutPreviewTwoBinding previewTwoBinding =
                                                                                                                                                new LayoutPreviewTwoBinding((ConstraintLayout) previewTwoView, btnContinueTwo,
                                                                                                                                                        imvContentTwo, tvContentTwo);

                                                                                                                                        // Reached only when every required view of all three
                                                                                                                                        // parts was found, and the inflated root must be a
                                                                                                                                        // FrameLayout.
                                                                                                                                        return new FragmentSubscribeBinding((FrameLayout) rootView, layoutSub,
                                                                                                                                                previewOneBinding, previewTwoBinding);
                                                                                                                                    }

                                                                                                                                    id = R.id.tvContent;
                                                                                                                                } else {
                                                                                                                                    id = R.id.imvContent;
                                                                                                                                }
                                                                                                                            }

                                                                                                                            // One throw covers every failure inside preview two:
                                                                                                                            // a missing btnContinue keeps R.id.btnContinue,
                                                                                                                            // while the branches above set imvContent or
                                                                                                                            // tvContent.
                                                                                                                            throw new NullPointerException(
                                                                                                                                    "Missing required view with ID: ".concat(
                                                                                                                                            previewTwoView.getResources().getResourceName(id)));
                                                                                                                        }
                                                                                                                        // Reached when previewTwoLayout itself is absent, so
                                                                                                                        // the name is resolved through rootView because
                                                                                                                        // previewTwoView is null here.
                                                                                                                        id = R.id.previewTwoLayout;
                                                                                                                        throw new NullPointerException(
                                                                                                                                "Missing required view with ID: ".concat(
                                                                                                                                        rootView.getResources().getResourceName(id)));
                                                                                                                    }

                                                                                                                    id = R.id.tvLabel;
                                                                                                                } else {
                                                                                                                    id = R.id.tvContent;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.imvContent;
                                                                                                            }
                                                                                                        }

                                                                                                        // Covers failures inside preview one, including a
                                                                                                        // missing tvContent even though that view is not
                                                                                                        // kept. Resources come from previewOneView, which is
                                                                                                        // non-null on this path.
                                                                                                        throw new NullPointerException(
                                                                                                                "Missing required view with ID: ".concat(
                                                                                                                        previewOneView.getResources().getResourceName(id)));
                                                                                                    }

                                                                                                    id = R.id.previewOneLayout;
                                                                                                } else {
                                                                                                    id = R.id.viewGuidLine;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.viewGH;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.tvfree;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.tvYearly;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.tvYear;
                                                                                }
                                                                            } else {
                                                                                id = R.id.tvWeekly;
                                                                            }
                                                                        } else {
                                                                            id = R.id.tvWeek;
                                                                        }
                                                                    } else {
                                                                        id = R.id.tvTextH;
                                                                    }
                                                                } else {
                                                                    id = R.id.tvTermOfUse;
                                                                }
                                                            } else {
                                                                id = R.id.tvSpec;
                                                            }
                                                        } else {
                                                            id = R.id.tvRestore;
                                                        }
                                                    } else {
                                                        id = R.id.tvPrivacy;
                                                    }
                                                } else {
                                                    id = R.id.tvPriceMonth;
                                                }
                                            } else {
                                                id = R.id.tvMonthly;
                                            }
                                        } else {
                                            id = R.id.imvBackground;
                                        }
                                    } else {
                                        id = R.id.imgContent;
                                    }
                                } else {
                                    id = R.id.imgClose;
                                }
                            } else {
                                id = R.id.imgBot;
                            }
                        } else {
                            id = R.id.ctlYear;
                        }
                    } else {
                        id = R.id.ctlWeek;
                    }
                } else {
                    id = R.id.ctlMonth;
                }
            }

            // Failures inside layoutSub end here, with the resource name taken from subViews.
            throw new NullPointerException("Missing required view with ID: ".concat(subViews.getResources().getResourceName(id)));
        }

        id = R.id.layoutSub;
        // Only reached when layoutSub itself is absent, so the lookup uses rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onPrepare() {
        // Bundle.getBoolean returns false for an absent key, so a Bundle without EXTRA_IS_ONLY_SUB
        // switches the dialog to the preview. Only a null Bundle keeps the field's default of
        // true.
        this.onlySubscription = (getArguments() == null) ? this.onlySubscription : getArguments().getBoolean("EXTRA_IS_ONLY_SUB");
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether after a purchase or after closing. It reports the
        // stored VIP flag rather than this session's outcome, so a user already marked VIP gets
        // true without buying.
        if (resultListener != null) {
            resultListener.onResult(preferenceHelper.isVip());
        }
    }

    @Override
    public final void setupListeners() {
        // Both the fragment and its dialog, if one exists, are made non-cancelable, so back
        // presses and taps outside do not close it.
        setCancelable(false);
        android.app.Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        // One RequestManager bound to this fragment serves all three loads, so they follow the
        // fragment's lifecycle.
        RequestManager requestManager = Glide.with(this);
        // All three images are decoded as squares of the screen width in pixels, for example 1080
        // x 1080 on a 1080-pixel-wide display, regardless of the views' sizes.
        int sizeImage = this.requireContext().getResources().getDisplayMetrics().widthPixels;
        requestManager.load(R.drawable.img_preview_1).override(sizeImage, sizeImage)
                .into(getBinding().previewOneLayout.imvContent);

        requestManager.load(R.drawable.img_preview_2).override(sizeImage, sizeImage)
                .into(getBinding().previewTwoLayout.imvContent);

        requestManager.load(R.mipmap.ic_bg_inapp_three).override(sizeImage, sizeImage)
                .into(getBinding().layoutSub.imvBackground);

        Ref.IntRef positionSelected = new Ref.IntRef();
        // Starts at 1, the index given to the monthly container's listener below, before any plan
        // is tapped.
        positionSelected.element = 1;
        LayoutSubBinding layoutSub = getBinding().layoutSub;

        // Each plan container gets its own listener with an index (week 0, month 1, year 2), and
        // all three share positionSelected, this fragment and one LayoutSubBinding.
        PlanClickListener weekListener = new PlanClickListener(layoutSub, positionSelected, this, 0);
        layoutSub.ctlWeek.setOnClickListener(weekListener);

        PlanClickListener monthListener = new PlanClickListener(layoutSub, positionSelected, this, 1);
        layoutSub.ctlMonth.setOnClickListener(monthListener);

        PlanClickListener yearListener = new PlanClickListener(layoutSub, positionSelected, this, 2);
        layoutSub.ctlYear.setOnClickListener(yearListener);

        // It shares positionSelected, so continue acts on whichever plan was tapped last, or the
        // initial 1 if no plan was tapped.
        ClickDispatcher continueListener = new ClickDispatcher(positionSelected, 8, this);
        layoutSub.btnContinue.setOnClickListener(continueListener);

        // The privacy and terms links use actions 0 and 1 of PaywallClickListener, and
        // setupObservers continues from 2.
        PaywallClickListener privacyListener = new PaywallClickListener(this, 0);
        layoutSub.tvPrivacy.setOnClickListener(privacyListener);
        PaywallClickListener termsListener = new PaywallClickListener(this, 1);
        layoutSub.tvTermOfUse.setOnClickListener(termsListener);
        // With onlySubscription set, the plan list shows at once; otherwise preview one appears
        // first and the plan list stays gone.
        if (onlySubscription) {
            View subRoot = getBinding().layoutSub.root;
            subRoot.setVisibility(View.VISIBLE);
            View previewOneRoot = getBinding().previewOneLayout.root;
            previewOneRoot.setVisibility(View.GONE);
        } else {
            View subRoot = getBinding().layoutSub.root;
            subRoot.setVisibility(View.GONE);
            View previewOneRoot = getBinding().previewOneLayout.root;
            previewOneRoot.setVisibility(View.VISIBLE);
        }
        // Preview two is hidden in both cases, so it only appears if a handler later makes it
        // visible.
        View view = getBinding().previewTwoLayout.root;
        view.setVisibility(View.GONE);
        TextView textView = getBinding().previewOneLayout.tvLabel;
        // The label text is HTML whose font tag colors the middle phrase, and it is rendered
        // through HtmlUtils.setHtmlText.
        HtmlUtils.setHtmlText(textView, "Ask <font color='#00FFD1'>AI Assistant</font><br>About Anything");
    }

    /**
     * Draws the monthly plan as not chosen, covering both its label and its container. It does not
     * touch the other plans.
     */
    public static final void deselectMonthlyPlan(SubscribeFragment fragment) {
        int colorRes;
        int color;
        LayoutSubBinding layoutSub = fragment.getBinding().layoutSub;

        // Static and taking the fragment, so handlers outside this class can call it; the
        // fragment's binding must still exist.
        layoutSub.tvMonthly.setBackgroundResource(R.drawable.bg_color_423f3f);
        colorRes = R.color.white;
        // The color is resolved through the plan view's context, so it follows that context's
        // theme.
        Context context = layoutSub.root.getContext();
        color = ContextCompat.getColor(context, colorRes);
        layoutSub.tvMonthly.setTextColor(color);
        layoutSub.ctlMonth.setBackgroundResource(R.drawable.bg_sub_stoke_2_new);
    }

    /**
     * Draws the weekly plan as not chosen. It leaves the monthly and yearly plans untouched.
     */
    public static final void deselectWeeklyPlan(SubscribeFragment fragment) {
        int colorRes;
        int color;
        LayoutSubBinding layoutSub = fragment.getBinding().layoutSub;

        // Same steps as for the monthly plan, applied to the weekly label and its container.
        layoutSub.tvWeekly.setBackgroundResource(R.drawable.bg_color_423f3f);
        colorRes = R.color.white;
        Context context = layoutSub.root.getContext();
        color = ContextCompat.getColor(context, colorRes);
        layoutSub.tvWeekly.setTextColor(color);
        layoutSub.ctlWeek.setBackgroundResource(R.drawable.bg_sub_stoke_2_new);
    }

    /**
     * Draws the yearly plan as not chosen. It leaves the other two plans untouched.
     */
    public static final void deselectYearlyPlan(SubscribeFragment fragment) {
        int colorRes;
        int color;
        LayoutSubBinding layoutSub = fragment.getBinding().layoutSub;

        // Same steps again, applied to the yearly label and its container.
        layoutSub.tvYearly.setBackgroundResource(R.drawable.bg_color_423f3f);
        colorRes = R.color.white;
        Context context = layoutSub.root.getContext();
        color = ContextCompat.getColor(context, colorRes);
        layoutSub.tvYearly.setTextColor(color);
        layoutSub.ctlYear.setBackgroundResource(R.drawable.bg_sub_stoke_2_new);
    }

    /**
     * Wires the remaining buttons. The integer given to PaywallClickListener selects the action,
     * and 0 and 1 are already taken by the links in setupListeners.
     */
    @Override
    public final void setupObservers() {
        PaywallClickListener clickListener = new PaywallClickListener(this, 2);
        // Preview one's continue button uses action 2.
        getBinding().previewOneLayout.btnContinue.setOnClickListener(clickListener);

        clickListener = new PaywallClickListener(this, 3);
        MaterialButton btnContinue = getBinding().previewTwoLayout.btnContinue;
        // Preview two's continue button uses action 3, and this btnContinue is a different view
        // from the plan layout's button of the same id.
        btnContinue.setOnClickListener(clickListener);

        clickListener = new PaywallClickListener(this, 4);
        // The close icon uses action 4.
        getBinding().layoutSub.imgClose.setOnClickListener(clickListener);

        clickListener = new PaywallClickListener(this, 5);
        LayoutSubBinding layoutSub = getBinding().layoutSub;
        TextView tvRestore = layoutSub.tvRestore;
        // The restore link uses action 5.
        tvRestore.setOnClickListener(clickListener);
    }

    @Override
    public void onPurchaseRestored() {
        // runOnUiThread runs the runnable at once when already on the main thread and posts it
        // otherwise. With no activity, as when the fragment is detached, the restore result is
        // dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread((Runnable)(new PurchaseResultRunnable(this, 0)));
        }

    }

    @Override
    public void onPurchaseFailed() {
        // Unlike the other callbacks, this one runs on the calling thread: it clears the VIP flag,
        // and the toast is skipped when the fragment has no context.
        this.preferenceHelper.setVip(false);
        Context context_ = getContext();
        if (context_ != null) {
            ToastUtils.showToast(context_, getString(R.string.purchase_fail));
        }

    }

    @Override
    public void onPurchaseAcknowledged() {
        if (getActivity() != null) {
            // Action 1 of PurchaseResultRunnable handles an acknowledged purchase, and like the
            // others it is lost if the fragment has no activity.
            getActivity().runOnUiThread((Runnable)(new PurchaseResultRunnable(this, 1)));
        }
    }

    @Override
    public void onRestoreFailed() {
        if (getActivity() != null) {
            // Action 2 handles a failed restore.
            getActivity().runOnUiThread((Runnable)(new PurchaseResultRunnable(this, 2)));
        }

    }

    static {
        // Because DEFAULT_INDEX is assigned in this static block rather than in its declaration,
        // it is not a compile-time constant and is read from this class at run time.
        DEFAULT_INDEX = 0;
        new Launcher();
    }

    /**
     * Receives preferenceHelper.isVip() once each time the dialog is dismissed.
     */
    public interface ResultCallback {
        void onResult(boolean purchased);
    }

    public static final class Launcher {
        /**
         * Builds a new fragment on every call. The show is skipped, and the listener never called,
         * when the activity's fragment manager is destroyed or has saved its state, since showing
         * then would throw an IllegalStateException.
         */
        public static void show(androidx.fragment.app.FragmentActivity fragmentActivity, boolean isOnly, SubscribeFragment.ResultCallback listener) {
            // A null activity returns before any fragment is created, so the listener is never
            // called.
            if (fragmentActivity == null) return;

            SubscribeFragment fragment = new SubscribeFragment();
            fragment.resultListener = listener;

            Bundle bundle = new Bundle();
            // Always written, so onPrepare on a launched fragment reads the caller's value instead
            // of the field default.
            bundle.putBoolean("EXTRA_IS_ONLY_SUB", isOnly);
            fragment.setArguments(bundle);

            if (!fragment.isAdded() &&
                    !fragmentActivity.getSupportFragmentManager().isDestroyed() &&
                    !fragmentActivity.getSupportFragmentManager().isStateSaved()) {
                fragment.show(fragmentActivity.getSupportFragmentManager(), fragment.getTag());
            }
        }

    }

    public static final int DEFAULT_INDEX;


}
