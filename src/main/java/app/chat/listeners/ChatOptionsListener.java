package app.chat.listeners;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

import app.chat.history.SubscribeFragment;

/**
 * Whatever the subscribe dialog returns, the chat view is refreshed so it reflects the current
 * subscription state.
 */
public final class ChatOptionsListener implements SubscribeFragment.ResultCallback {
    public final ChatAiV4Activity activity;

    public ChatOptionsListener(ChatAiV4Activity chatAiV4Activity) {
        this.activity = chatAiV4Activity;
    }

    @Override
    public final void onResult(boolean result) {
        ChatAiV4Activity chatAiV4Activity = this.activity;
        ChatAiV4Activity.getBinding(chatAiV4Activity).chatView.refresh();
    }
}
