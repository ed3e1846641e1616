/*
 * Click handler for the three suggestion labels under a bot message. Kind 0 picks tvSuggestValue1,
 * kind 1 picks tvSuggestValue2, and any other kind picks tvSuggestValue3. The chosen label's
 * current text is passed to the chat list's item listener as a suggestion click. The text is read
 * at click time, so a row rebound with new suggestions sends the new text.
 */
package app.chat.listeners;

import android.view.View;

import com.calteren.chatgpt.ui.activity.chatbot.ChatRecycleView;
import com.calteren.chatgpt.ui.activity.chatbot.ChatRecycleView.ChatItemListener;

import app.cytania.binding.ItemChatBotV4Binding;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionLabelClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatRecycleView recyclerView;
    public final ItemChatBotV4Binding binding;

    public SuggestionLabelClickListener(ChatRecycleView recyclerView, ItemChatBotV4Binding binding, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ItemChatBotV4Binding binding = this.binding;
        ChatRecycleView recycleView = this.recyclerView;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recycleView, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The listener is fetched from the list on each click; when none is set, the click
                // is dropped.
                ChatItemListener listener = recycleView.getItemListener();
                if (listener != null) {
                    listener.onSuggestionClick(binding.tvSuggestValue1.getText().toString());
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(recycleView, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ChatItemListener listener2 = recycleView.getItemListener();
                if (listener2 != null) {
                    listener2.onSuggestionClick(binding.tvSuggestValue2.getText().toString());
                    return;
                }
                return;
            // Every kind other than 0 and 1 maps to the third label, so kind 5, for example,
            // behaves like kind 2.
            default:
                Intrinsics.checkNotNullParameter(recycleView, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ChatItemListener listener3 = recycleView.getItemListener();
                if (listener3 != null) {
                    listener3.onSuggestionClick(binding.tvSuggestValue3.getText().toString());
                    return;
                }
                return;
        }
    }
}
