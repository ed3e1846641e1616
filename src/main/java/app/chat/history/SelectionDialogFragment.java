/*
 * Builds the document dialog in code. getFlag reads the Flag stored under "EXTRA_FLAG" in the
 * arguments. onCreateView lays out, from top to bottom, a close button at the end edge, a title,
 * and a scrolling body, and chooses both texts by that flag. Because both come from one boolean,
 * the title and body always belong to the same document.
 */
package app.chat.history;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.chatai.aigpt.cytania.R;


/**
 * The document dialog of the settings sheet and the paywall: the "EXTRA_FLAG" argument chooses the
 * privacy policy or the terms of use; the close button dismisses it.
 */
public final class SelectionDialogFragment extends DialogFragment {
    public static final int DEFAULT_STATE = 0;

    /** Which document the dialog shows. */
    public enum Flag {
        PRIVACY_POLICY,
        TERM_OF_USE
    }

    public Flag getFlag() {
        Bundle args = getArguments();
        Object flag = args != null ? args.getSerializable("EXTRA_FLAG") : null;
        // No arguments, no entry, or a value of another type all fall back to PRIVACY_POLICY, so a
        // dialog created without arguments shows the privacy policy.
        return flag instanceof Flag ? (Flag) flag : Flag.PRIVACY_POLICY;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean privacy = getFlag() == Flag.PRIVACY_POLICY;
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Sixteen dp is converted to pixels with the screen density and truncated. At density 2.75
        // this gives 44 px of padding on each side.
        int pad = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        ImageButton btnClose = new ImageButton(inflater.getContext());
        btnClose.setId(R.id.btnClose);
        btnClose.setImageResource(R.drawable.ic_close);
        btnClose.setBackground(null);
        // Taps go to a ClickDispatcher that gets kind 3 and this dialog as its target.
        btnClose.setOnClickListener(new app.chat.listeners.ClickDispatcher(3, this));
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        root.addView(btnClose, closeParams);

        TextView tvTitle = new TextView(inflater.getContext());
        tvTitle.setTextSize(20);
        tvTitle.setText(privacy ? R.string.privacy_policy : R.string.term_of_use);
        root.addView(tvTitle);

        ScrollView scroll = new ScrollView(inflater.getContext());
        TextView tvContent = new TextView(inflater.getContext());
        tvContent.setText(privacy ? R.string.privacy_policy_text : R.string.term_of_use_text);
        scroll.addView(tvContent);
        // Zero height with weight 1 lets the ScrollView fill what the button and title leave. Long
        // document text then scrolls while both of them stay visible.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }
}
