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
 * Connects chat selection events to the delete bar in ChatFragment's binding.
 */
public final class ChatEditCallback implements HistoryV4Fragment.HistoryAdapter.SelectionListener {
    public final HistoryV4Fragment fragment;

    /**
     * Opens the chat screen with the tapped item's message.
     */
    @Override
    public final void onItemClicked(History item) {
        int defaultFlag = ChatAiV4Activity.DEFAULT_FLAG;
        HistoryV4Fragment fragment_ = this.fragment;
        ChatAiV4Activity.ChatLauncher.launch(fragment_.getActivity(), fragment_.getChatMode(), item.getMes(), null, 8);
    }

    public ChatEditCallback(final HistoryV4Fragment fragment_) {
        fragment= fragment_;
    }

    /**
     * Changes the edit label, shows or hides the select-all and delete buttons, and adjusts the
     * bottom padding. The larger padding keeps content clear of the delete bar.
     */
    @Override
    public final void setSelectMode(boolean selected) {
        HistoryV4Fragment fragment_ = this.fragment;
        FragmentHistoryV4Binding binding = fragment_.getBinding();

        int step;
        TextView tvEditChat = binding.tvInteractive;
        if (selected) {
            String cancelText = fragment_.getString(R.string.cancel);
            tvEditChat.setText(cancelText);

            LinearLayout btnSelectAll = binding.btnSelectAll;
            ViewUtils.show(btnSelectAll);

            RippleLayout btnDel = binding.btnDel;
            ViewUtils.show(btnDel);
            step = 96;
        } else {
            String editText = fragment_.getString(R.string.edit);
            tvEditChat.setText(editText);

            LinearLayout btnSelectAll = binding.btnSelectAll;
            ViewUtils.hide(btnSelectAll);

            RippleLayout btnDel = binding.btnDel;
            ViewUtils.hide(btnDel);
            step = 16;
        }

        // In selection mode the bottom padding is 96 dp, otherwise 16 dp. Both are converted to
        // pixels here.
        int paddingBottom = ViewUtils.dpToPx(step);
        binding.rvHistory.setPadding(0, 0, 0, paddingBottom);
        tvEditChat.setEnabled(true);

    }

    /**
     * Sets the delete button's colours according to whether it is enabled.
     */
    @Override
    public final void setDeleteEnabled(boolean enabled_) {
        HistoryV4Fragment fragment_ = this.fragment;
        FragmentHistoryV4Binding binding = fragment_.getBinding();

        int backgroundColor;
        int color;
        RippleLayout btnDel = binding.btnDel;
        btnDel.setEnabled(enabled_);
        if (enabled_) {
            color = Color.parseColor("#102A57");
            backgroundColor = Color.parseColor("#00FFD1");
        } else {
            // When there is nothing left to delete, select-all is unticked so it stays consistent
            // with the disabled button.
            binding.checkboxAll.setChecked(false);
            color = Color.parseColor("#8C91A0");
            backgroundColor = Color.parseColor("#B8BCC9");
        }

        btnDel = binding.btnDel;
        btnDel.setBackgroundColor(backgroundColor);
        binding.tvButtonLabel.setTextColor(color);
        binding.imvIconBtnDel.setImageTintList(ColorStateList.valueOf(color));
    }
}
