/*
 * Reacts to selection events from the history list: a plain click opens that chat in the chat
 * activity, and entering or leaving select mode toggles the select-all and delete controls and the
 * edit/cancel label. The delete button's look follows whether deleting is enabled. Every method
 * reads views through the fragment's current binding, so they must only run while that binding
 * exists.
 */
package app.chat.history;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.History;
import app.cytania.binding.FragmentHistoryV4Binding;
import ui.ViewUtils;
import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;
import com.calteren.chatgpt.ui.customview.RippleLayout;
import com.chatai.aigpt.cytania.R;

/**
 * Connects chat selection events to the delete bar in HistoryV4Fragment's binding.
 */
public final class ChatEditCallback implements HistoryV4Fragment.HistoryAdapter.SelectionListener {
    public final HistoryV4Fragment fragment;

    @Override
    public final void onItemClicked(History item) {
        // The clicked item's message is passed on together with the fragment's chat mode, and the
        // trailing null and 8 are forwarded unchanged.
        ChatAiV4Activity.ChatLauncher.launch(fragment.getActivity(), fragment.getChatMode(), item.getMes(), null, 8);
    }

    public ChatEditCallback(final HistoryV4Fragment historyFragment) {
        fragment= historyFragment;
    }

    @Override
    public final void setSelectMode(boolean selected) {
        FragmentHistoryV4Binding binding = fragment.getBinding();

        int paddingDp;
        TextView tvEditChat = binding.tvInteractive;
        if (selected) {
            tvEditChat.setText(fragment.getString(R.string.cancel));

            LinearLayout btnSelectAll = binding.btnSelectAll;
            ViewUtils.show(btnSelectAll);

            RippleLayout btnDel = binding.btnDel;
            ViewUtils.show(btnDel);
            // The list's bottom padding grows from 16 dp to 96 dp while the delete and select-all
            // controls are shown, and shrinks back when they hide.
            paddingDp = 96;
        } else {
            tvEditChat.setText(fragment.getString(R.string.edit));

            LinearLayout btnSelectAll = binding.btnSelectAll;
            ViewUtils.hide(btnSelectAll);

            RippleLayout btnDel = binding.btnDel;
            ViewUtils.hide(btnDel);
            paddingDp = 16;
        }

        binding.rvHistory.setPadding(0, 0, 0, ViewUtils.dpToPx(paddingDp));
        tvEditChat.setEnabled(true);

    }

    @Override
    public final void setDeleteEnabled(boolean enabled) {
        FragmentHistoryV4Binding binding = fragment.getBinding();

        int backgroundColor;
        int color;
        RippleLayout btnDel = binding.btnDel;
        btnDel.setEnabled(enabled);
        if (enabled) {
            color = Color.parseColor("#102A57");
            backgroundColor = Color.parseColor("#00FFD1");
        } else {
            // Disabling also clears the select-all checkbox, so it never stays ticked once delete
            // is disabled.
            binding.checkboxAll.setChecked(false);
            color = Color.parseColor("#8C91A0");
            backgroundColor = Color.parseColor("#B8BCC9");
        }

        btnDel.setBackgroundColor(backgroundColor);
        binding.tvButtonLabel.setTextColor(color);
        binding.imvIconBtnDel.setImageTintList(ColorStateList.valueOf(color));
    }
}
