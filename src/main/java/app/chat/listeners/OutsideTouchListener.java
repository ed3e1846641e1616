/*
 * Detects taps on empty space around chat items and forwards them as onOutsideTouch. kind picks
 * one of three layouts: bot message row (0), user message row (1), or suggestion tab (any other).
 * It also fixes the types that target, adapter and owner must have. Only ACTION_UP is examined,
 * and the touch counts when it lands outside two child views and the time check passes. The
 * message kinds always consume the event, while the suggestion kind returns the result of
 * performClick on the item root.
 */
package app.chat.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calteren.chatgpt.ui.activity.chatbot.ChatRecycleView;
import com.calteren.chatgpt.ui.activity.chatbot.ChatRecycleView.ChatItemListener;
import com.calteren.chatgpt.ui.activity.chatbot.ChatRecycleView.ChatMessageAdapter;
import com.calteren.chatgpt.ui.activity.chatbot.ChatRecycleView.ChatMessageAdapter.ChatBotViewHolder;
import com.calteren.chatgpt.ui.activity.chatbot.ChatRecycleView.ChatMessageAdapter.ChatClientViewHolder;
import com.calteren.chatgpt.ui.customview.NewTextView;

import app.cytania.binding.ItemSuggestTabChatV4Binding;
import app.cytania.binding.ItemChatBotV4Binding;
import app.cytania.binding.FlexibleRootBinding;

import torvinex.ChatSuggestionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;
    /**
     * For kinds 0 and 1 this is the adapter whose tapTimeLimitMs bounds the tap. For the
     * suggestion kind it is the adapter whose listener receives the event.
     */
    public final RecyclerView.Adapter<?> adapter;
    /**
     * For the message kinds, owner is the chat list, from which the item listener is fetched at
     * touch time. For the suggestion kind, it is the item binding whose root gets clicked.
     */
    public final Object owner;

    public OutsideTouchListener(Object target, RecyclerView.Adapter<?> adapter, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.adapter = adapter;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int kind = this.kind;
        Object owner = this.owner;
        RecyclerView.Adapter<?> adapter = this.adapter;
        Object target = this.target;
        switch (kind) {
            case 0:
                ChatBotViewHolder chatBotViewHolder = (ChatBotViewHolder) target;
                ChatMessageAdapter botAdapter = (ChatMessageAdapter) adapter;
                ChatRecycleView botRecycleView = (ChatRecycleView) owner;
                Intrinsics.checkNotNullParameter(chatBotViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(botAdapter, "this$1");
                Intrinsics.checkNotNullParameter(botRecycleView, "this$2");
                // The start time is taken when this call begins; the check below compares the time
                // at that point against the adapter's limit.
                long botStart = System.currentTimeMillis();
                // Only the finger lifting is examined.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    ItemChatBotV4Binding botBinding = chatBotViewHolder.binding;
                    NewTextView tvBotChat = botBinding.tvBotChat;
                    Intrinsics.checkNotNullExpressionValue(tvBotChat, "binding.tvBotChat");
                    // A touch on the message text or the copy button never counts as outside; only
                    // a touch missing both can.
                    if (!ChatBotViewHolder.isTouchInside(tvBotChat, event)) {
                        ImageButton btnCopy = botBinding.btnCopy;
                        Intrinsics.checkNotNullExpressionValue(btnCopy, "binding.btnCopy");
                        if (!ChatBotViewHolder.isTouchInside(btnCopy, event)
                                && System.currentTimeMillis() - botStart < botAdapter.tapTimeLimitMs) {
                            // The listener is read at each touch, so one set on the list later is
                            // still reached. A null listener just drops the event.
                            ChatItemListener botItemListener = botRecycleView.getItemListener();
                            if (botItemListener != null) {
                                botItemListener.onOutsideTouch();
                            }
                        }
                    }
                }
                // Returning true consumes every event of the gesture, so the view's own click
                // handling never sees this touch.
                return true;
            case 1:
                ChatClientViewHolder chatClientViewHolder = (ChatClientViewHolder) target;
                ChatMessageAdapter clientAdapter = (ChatMessageAdapter) adapter;
                ChatRecycleView clientRecycleView = (ChatRecycleView) owner;
                Intrinsics.checkNotNullParameter(chatClientViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(clientAdapter, "this$1");
                Intrinsics.checkNotNullParameter(clientRecycleView, "this$2");
                long clientStart = System.currentTimeMillis();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    FlexibleRootBinding clientBinding = chatClientViewHolder.binding;
                    // In this binding the user icon is held as dividerView and the message
                    // container as contentView, so both casts depend on that layout.
                    ImageView imvIconUser = (ImageView) clientBinding.dividerView;
                    Intrinsics.checkNotNullExpressionValue(imvIconUser, "binding.imvIconUser");
                    if (!ChatClientViewHolder.isTouchInside(imvIconUser, event)) {
                        ConstraintLayout ctlContentContainer = (ConstraintLayout) clientBinding.contentView;
                        Intrinsics.checkNotNullExpressionValue(ctlContentContainer, "binding.ctlContentContainer");
                        if (!ChatClientViewHolder.isTouchInside(ctlContentContainer, event)
                                && System.currentTimeMillis() - clientStart < clientAdapter.tapTimeLimitMs) {
                            ChatItemListener clientItemListener = clientRecycleView.getItemListener();
                            if (clientItemListener != null) {
                                clientItemListener.onOutsideTouch();
                            }
                        }
                    }
                }
                return true;
            default:
                ItemSuggestTabChatV4Binding topBinding = (ItemSuggestTabChatV4Binding) target;
                ChatSuggestionAdapter menuController = (ChatSuggestionAdapter) adapter;
                ItemSuggestTabChatV4Binding itemBinding = (ItemSuggestTabChatV4Binding) owner;
                Intrinsics.checkNotNullParameter(topBinding, "$binding");
                Intrinsics.checkNotNullParameter(menuController, "this$0");
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                long menuStart = System.currentTimeMillis();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    ImageView imvTopIcon = topBinding.imvTopIcon;
                    Intrinsics.checkNotNullExpressionValue(imvTopIcon, "binding.imvTopIcon");
                    if (!ChatSuggestionAdapter.isInsideView(imvTopIcon, event)) {
                        LinearLayout contentContainerView = topBinding.contentContainerView;
                        Intrinsics.checkNotNullExpressionValue(contentContainerView, "binding.contentContainerView");
                        // Here the limit is a fixed 100 ms instead of an adapter field.
                        if (!ChatSuggestionAdapter.isInsideView(contentContainerView, event) && System.currentTimeMillis() - menuStart < 100L) {
                            ChatSuggestionAdapter.SuggestionListener listener = menuController.listener;
                            if (listener != null) {
                                listener.onOutsideTouch();
                            }
                        }
                    }
                }
                // This line runs for every action, not only ACTION_UP, so the root's click
                // handling fires on each event and its result decides whether the event is
                // consumed.
                return itemBinding.root.performClick();
        }
    }
}
