package com.calteren.chatgpt.ui.activity.chatbot;

import torvinex.ChatSuggestionAdapter;

/**
 * Passes taps on the chat suggestion list to the activity's input view.
 */
public final class ChatAiV4ActivityCallback implements ChatSuggestionAdapter.SuggestionListener {
  public final ChatAiV4Activity activity;

  public ChatAiV4ActivityCallback(ChatAiV4Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onOutsideTouch() {
    // A tap beside a suggestion gets the input view ready for typing.
    ChatAiV4Activity.getBinding(this.activity).inputView.prepare();
  }

  @Override
  public final void onSuggestionPicked(String suggestion) {
    ChatAiV4Activity.getBinding(this.activity).inputView.setText(suggestion);
  }
}
