/*
 * Kotlin no-argument function that re-enables the icon image view of one chat client view holder
 * and returns Unit.
 */
package com.calteren.chatgpt.ui.activity.chatbot;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableImageViewAction extends Lambda implements Function0 {
    public final ChatRecycleView.ChatMessageAdapter.ChatClientViewHolder viewHolder;

    public EnableImageViewAction(ChatRecycleView.ChatMessageAdapter.ChatClientViewHolder viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }

    /**
     * Only the enabled state changes; the image and visibility are left as they are.
     */
    @Override
    public final Object invoke() {
        ((ImageView) this.viewHolder.binding.iconView).setEnabled(true);
        return Unit.INSTANCE;
    }
}
