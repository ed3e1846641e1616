package app.chat.listeners;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

/**
 * Smooth scroller for the chat list; it always snaps the target to the end.
 */
public final class ChatSmoothScroller extends LinearSmoothScroller {
    public ChatSmoothScroller(ChatAiV4Activity activity) {
        super(activity);
    }

    @Override
    public final int getVerticalSnapPreference() {
        // The target's bottom lines up with the list's bottom, so the newest message ends fully in
        // view above the input.
        return SNAP_TO_END;
    }
}
