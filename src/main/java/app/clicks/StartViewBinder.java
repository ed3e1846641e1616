/*
 * Fills in the start screen when a SubscribeFragment result arrives, whatever the boolean says. It
 * sets up the language label and a compact language list built from the stored preference. It
 * shows or hides that list from the activity's languageListShown flag, and scrolls it to the
 * selected entry. It also sets the welcome text and wires continue and arrow taps to their
 * handlers.
 */
package app.clicks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calteren.chatgpt.ui.activity.StartViewActivity;

import app.chat.history.SubscribeFragment;

import app.cytania.binding.StartViewBinding;

import torvinex.LanguageListAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.model.LanguageItem;

import ui.HtmlUtils;
import ui.ViewUtils;

public final class StartViewBinder implements SubscribeFragment.ResultCallback {

    public final StartViewActivity activity;

    public StartViewBinder(StartViewActivity startViewActivity) {
        activity = startViewActivity;
    }

    @Override
    public final void onResult(boolean result) {
        StartViewBinding startBinding = activity.getBinding();
        // The stored language sets the label first; the adapter is built from a second
        // getLanguage() read. Its LanguageChangeListener updates the label and reveals continue on
        // each pick.
        LanguageItem language = activity.getPrefs().getLanguage();
        startBinding.tvLanguage.setText(language.name);
        final LanguageListAdapter adapter = new LanguageListAdapter(activity.getPrefs().getLanguage(), new LanguageChangeListener(startBinding, activity));
        adapter.isCompact = true;
        View ctlLanguage = startBinding.ctlLanguage;
        Intrinsics.checkNotNullExpressionValue(ctlLanguage, "ctlLanguage");
        ctlLanguage.setVisibility(View.VISIBLE);
        LinearLayout llLanguageValue = startBinding.llLanguageValue;
        Intrinsics.checkNotNullExpressionValue(llLanguageValue, "llLanguageValue");
        // Both shape helpers only change how these views are clipped. The list gets a corner value
        // of 16.
        ViewUtils.setCircleOutline(llLanguageValue);
        RecyclerView rvLanguage = startBinding.rvLanguage;
        Intrinsics.checkNotNullExpressionValue(rvLanguage, "rvLanguage");
        ViewUtils.setRoundedCorners(rvLanguage, 16);
        float rotation;
        // When languageListShown is true, the list is shown with the arrow at 0 degrees; otherwise
        // it is GONE with the arrow at 180 degrees.
        if (activity.languageListShown) {
            rvLanguage.setVisibility(View.VISIBLE);
            rotation = 0.0f;
        } else {
            rvLanguage.setVisibility(View.GONE);
            rotation = 180.0f;
        }
        View ivArrow = startBinding.ivArrow;
        ivArrow.setRotation(rotation);
        // The adapter is attached before scrolling so that its positions exist. If no layout
        // manager is set, the list stays at its first row.
        rvLanguage.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = rvLanguage.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(adapter.indexOfSelected());
        }
        TextView textView3 = startBinding.textView3;
        Intrinsics.checkNotNullExpressionValue(textView3, "textView3");
        HtmlUtils.setHtmlText(textView3, "Welcome to <font color='#00FFD1'>BotAI</font>");
        View tvContinue = startBinding.tvContinue;
        Intrinsics.checkNotNullExpressionValue(tvContinue, "tvContinue");
        // A tap on continue goes through DebouncedClickListener to LanguageSelectListener, which
        // saves the adapter's current selection.
        tvContinue.setOnClickListener(new ui.DebouncedClickListener(new LanguageSelectListener(activity, adapter)));
        // The arrow tap is routed to ClickDispatcher with this binding, the value 0 and the
        // activity.
        ivArrow.setOnClickListener(new ClickDispatcher(startBinding, 0, activity));
    }
}
