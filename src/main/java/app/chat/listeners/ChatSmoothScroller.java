package app.chat.listeners;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

/**
 * Layout manager for the chat list; the override of k pins its value at 1.
 */
public final class ChatSmoothScroller extends LinearSmoothScroller {
    public ChatSmoothScroller(ChatAiV4Activity activity) {
        super(activity);
    }

    @Override
    public final int getVerticalSnapPreference() {
        return 1;
    }
}
