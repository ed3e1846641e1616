package app.chat.history;

import app.api.MessageBase;
import app.api.MessageTextModel;
import app.utils.ChatMode;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

import torvinex.ChatSuggestionAdapter;

/**
 * The chat tab's listener on its suggestion list: a picked suggestion opens the chat screen with
 * it as the user's question, as sending typed text does; a touch outside a row changes nothing on
 * the tab.
 */
public final class SuggestionPickListener implements ChatSuggestionAdapter.SuggestionListener {
    public final TabChatFragment fragment;

    public SuggestionPickListener(TabChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOutsideTouch() {
    }

    @Override
    public void onSuggestionPicked(String text) {
        // One timestamp fills all three time-based fields, so they always agree.
        long now = System.currentTimeMillis();
        MessageTextModel message = new MessageTextModel(now, text, now, MessageBase.UserType.CLIENT, now,
                "Chat AI", -1, null, false, ChatMode.TEXT, null);
        // The chat opens in TEXT mode, as it does for typed questions.
        ChatAiV4Activity.ChatLauncher.launch(fragment.getActivity(), ChatMode.TEXT, message, null);
    }
}
