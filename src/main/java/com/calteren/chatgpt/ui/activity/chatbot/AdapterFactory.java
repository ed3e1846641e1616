/*
 * Kotlin no-argument function that, on each invoke, builds a new inner ChatMessageAdapter tied to
 * the given ChatRecycleView.
 */
package com.calteren.chatgpt.ui.activity.chatbot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
    /**
     * Outer instance that every adapter created here belongs to.
     */
    public final ChatRecycleView recycleView;

    public AdapterFactory(ChatRecycleView recycleView) {
        super(0);
        this.recycleView = recycleView;
    }

    @Override
    public final Object invoke() {
        return this.recycleView.new ChatMessageAdapter();
    }
}
