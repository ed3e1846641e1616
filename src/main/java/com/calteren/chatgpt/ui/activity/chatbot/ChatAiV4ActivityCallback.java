package com.calteren.chatgpt.ui.activity.chatbot;

import torvinex.ChatMenuController;

/**
 * Passes the streamed response from the chat menu controller to the activity's input view.
 */
public final class ChatAiV4ActivityCallback implements ChatMenuController.TextStreamListener {
  public final ChatAiV4Activity activity;

  public ChatAiV4ActivityCallback(ChatAiV4Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDismiss() {
    // Called before any text arrives, to get the input view ready to receive the streamed text.
    ChatAiV4Activity.getBinding(this.activity).inputView.prepare();
  }

  @Override
  public final void onSuggestionPicked(String s) {
    ChatAiV4Activity.getBinding(this.activity).inputView.setText(s);
  }
}
