/*
 * Reacts to the subscribe screen's result by refreshing the activity's chat view; the boolean is
 * ignored, so the refresh happens whatever the outcome.
 */
package app.chat.listeners;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

import app.chat.history.SubscribeFragment;

public final class ChatOptionsListener implements SubscribeFragment.ResultCallback {
    public final ChatAiV4Activity activity;

    public ChatOptionsListener(ChatAiV4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean result) {
        ChatAiV4Activity activity = this.activity;
        ChatAiV4Activity.getBinding(activity).chatView.refresh();
    }
}
