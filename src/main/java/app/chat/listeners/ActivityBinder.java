package app.chat.listeners;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

/**
 * Implemented by the component that wires a fragment to the chat activity.
 */
public interface ActivityBinder {
    void bindActivity(ChatAiV4Activity activity);
}
