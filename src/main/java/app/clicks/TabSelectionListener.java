/*
 * Keeps the main screen's header, indicator, analytics and view pager in step with the tab bar.
 * Margin clearing is delegated to MainActivity.clearTabMargins. On selection, it first resets the
 * tab's bottom margin. If the tab is not already the pager's current page, it then sets the header
 * for the position, logs one event and moves the pager.
 */
package app.clicks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calteren.chatgpt.ui.activity.MainActivity;
import com.chatai.aigpt.cytania.R;
import com.google.android.material.tabs.TabLayout;

import app.cytania.binding.ActivityMainBinding;

import helpers.AnalyticsUtils;

import kotlin.jvm.internal.Intrinsics;

import ui.ViewUtils;

/**
 * Tab listener for the main screen. onTabReselected and onTabUnselected clear a tab's margins, and
 * onTabSelected updates the indicator, title, analytics event and pager.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    /**
     * The binding supplies the pager, title and indicator views. The activity serves as the
     * Context for strings and analytics.
     */
    public final ActivityMainBinding binding;
    public final MainActivity activity;

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // onTabReselected tolerates a null tab, but onTabUnselected passes its tab on unchecked.
        if (tab != null) {
            MainActivity.clearTabMargins(tab);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        MainActivity.clearTabMargins(tab);
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Integer position;
        ViewGroup viewGroup;
        View childAt;
        ViewGroup.LayoutParams layoutParams;

        // The chain stops at the first missing link, so a null tab, a null tab view or an empty
        // tab view all leave layoutParams null.
        if (tab == null
                || (viewGroup = tab.view) == null
                || (childAt = viewGroup.getChildAt(0)) == null) {
            layoutParams = null;
        } else {
            layoutParams = childAt.getLayoutParams();
        }
        // The cast assumes the first child sits in a LinearLayout; other params types throw
        // ClassCastException. The bottom margin is zeroed even when the tab is already current.
        final LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) layoutParams;
        if (marginParams != null) {
            marginParams.bottomMargin = 0;
        }
        final ActivityMainBinding binding = this.binding;
        boolean current = false;
        // When tab.getPosition() equals the pager's current item, nothing past the margin reset runs,
        // so no event is logged again.
        if (tab != null && binding.mainViewPager.getCurrentItem() == tab.getPosition()) {
            current = true;
        }
        // Positions map to tabs as follows: 0 is explore and shows the indicator, 1 is chat, and 2
        // is voice. Chat and voice hide the indicator. Any other position changes neither title
        // nor indicator and logs nothing, but still moves the pager.
        if (!current) {
            if (tab != null) {
                position = tab.getPosition();
            } else {
                position = null;
            }
            final Context context = activity;
            if (position != null && position.intValue() == 0) {
                final View viewIndicator = binding.viewIndicator;
                Intrinsics.checkNotNullExpressionValue(viewIndicator, "viewIndicator");
                ViewUtils.show(viewIndicator);
                binding.tvTitle.setText(context.getString(R.string.explore));
                AnalyticsUtils.logEvent(context, "view_tab_explore");
            } else if (position != null && position.intValue() == 1) {
                final View viewIndicator = binding.viewIndicator;
                Intrinsics.checkNotNullExpressionValue(viewIndicator, "viewIndicator");
                ViewUtils.hide(viewIndicator);
                binding.tvTitle.setText(context.getString(R.string.chat_ai));
                AnalyticsUtils.logEvent(context, "view_tab_chat");
            } else if (position != null && position.intValue() == 2) {
                final View viewIndicator = binding.viewIndicator;
                Intrinsics.checkNotNullExpressionValue(viewIndicator, "viewIndicator");
                ViewUtils.hide(viewIndicator);
                binding.tvTitle.setText(context.getString(R.string.voice_assistant));
                AnalyticsUtils.logEvent(context, "view_tab_voice");
            }
            // A null tab reaches here with position null, so no branch runs and the pager moves to
            // item 1. For example, selecting tab 2 while the pager shows 0 gives the voice title,
            // logs view_tab_voice and moves the pager to 2.
            binding.mainViewPager.setCurrentItem(tab != null ? tab.getPosition() : 1);
        }
    }

    public TabSelectionListener(ActivityMainBinding mainBinding, MainActivity mainActivity) {
        binding = mainBinding;
        activity = mainActivity;
    }
}
