package app.chat.listeners;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

/**
 * Implemented by the component of BaseChatActivity, which calls it at most once per instance.
 */
public interface ChatAiV4ActivityInjector {
    /**
     * Receives the activity itself so its injected fields can be set.
     */
    void injectChatAiV4Activity(ChatAiV4Activity activity);
}
