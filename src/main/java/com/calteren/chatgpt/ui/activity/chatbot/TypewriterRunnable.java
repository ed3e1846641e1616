/*
 * Drives the chat bot's typewriter reply by running again and again on ChatRecycleView's handler,
 * reading and writing that view's shared fields typedText, typedCharCount, currentBotTextView,
 * awaitingReply, replyComplete and lastStreaming. Each typing tick shows one more character of
 * typedText in the current bot text view and reposts itself after typingDelay. Once the whole text
 * is shown and replyComplete is set, it clears the handler, hides the cursor, resets the typing
 * state and tells the item listener that typing finished.
 */
package com.calteren.chatgpt.ui.activity.chatbot;

import android.widget.TextView;

import com.calteren.chatgpt.ui.customview.NewTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typewriter step that reveals typedText one character per tick, then keeps polling until replyComplete
 * is set before resetting state.
 */
public final class TypewriterRunnable implements Runnable {
    public final ChatRecycleView recycleView;

    public TypewriterRunnable(ChatRecycleView recycleView) {
        this.recycleView = recycleView;
    }

    @Override
    public final void run() {
        // Length is checked on every tick, so text appended to typedText while polling restarts
        // character-by-character typing. For "Hi": tick 1 shows "H", tick 2 shows "Hi", tick 3
        // takes the full-text branch.
        if (this.recycleView.typedCharCount < this.recycleView.typedText.length()) {
            ChatRecycleView chatRecycleView = this.recycleView;
            int typedCharCount = chatRecycleView.typedCharCount + 1;
            chatRecycleView.typedCharCount = typedCharCount;
            try {
                TextView botTextView = chatRecycleView.currentBotTextView;
                if (botTextView != null) {
                    String shownText = chatRecycleView.typedText.substring(0, typedCharCount);
                    Intrinsics.checkNotNullExpressionValue(shownText, "this as java.lang.String…ing(startIndex, endIndex)");
                    botTextView.setText(shownText);
                }
                NewTextView cursorView = chatRecycleView.currentBotTextView;
                // True only when a bot text view exists and its cursor is not yet shown, so the
                // cursor is switched on just once.
                if (((cursorView == null || cursorView.showCursor) ? false : true) && cursorView != null) {
                    cursorView.setShowCursor(true);
                }
                ChatRecycleView.ChatItemListener listener = chatRecycleView.getItemListener();
                if (listener != null) {
                    listener.onSuggestionsShown();
                }
                chatRecycleView.awaitingReply = true;
            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();
                chatRecycleView.awaitingReply = false;
            }
            this.recycleView.handler.postDelayed(this, this.recycleView.typingDelay);
            return;
        }
        TextView botTextView = this.recycleView.currentBotTextView;
        if (botTextView != null) {
            botTextView.setText(this.recycleView.typedText);
        }
        // Full text is shown but replyComplete is still false, so keep polling at typingDelay instead of
        // finishing.
        if (!this.recycleView.replyComplete) {
            this.recycleView.handler.postDelayed(this, this.recycleView.typingDelay);
            return;
        }
        // Removes every callback and message on the shared handler, not only this runnable.
        this.recycleView.handler.removeCallbacksAndMessages(null);
        NewTextView cursorView = this.recycleView.currentBotTextView;
        if (cursorView != null) {
            cursorView.setShowCursor(false);
        }
        this.recycleView.currentBotTextView = null;
        this.recycleView.typedCharCount = 0;
        this.recycleView.typedText = "";
        ChatRecycleView.ChatItemListener listener = this.recycleView.getItemListener();
        if (listener != null) {
            listener.onTypingFinished();
        }
        this.recycleView.awaitingReply = false;
        // Refreshes the last adapter position so that row can redraw once typing ends.
        if (this.recycleView.lastStreaming) {
            this.recycleView.getCustomAdapter().notifyItemChanged(this.recycleView.getCustomAdapter().getItemCount() - 1);
        }
    }
}
