/*
 * Zero-argument Kotlin callback that enables the client image view of one chat row;
 * ChatRecycleView passes it to GlideImageTarget when binding an image message.
 */
package com.calteren.chatgpt.ui.activity.chatbot;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EnableImageAction extends Lambda implements Function0 {

  public final ChatRecycleView.ChatMessageAdapter.ChatClientViewHolder holder;

  public EnableImageAction(ChatRecycleView.ChatMessageAdapter.ChatClientViewHolder holder) {
    super(0);
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    ((ImageView) holder.binding.imvClientImage).setEnabled(true);
    return Unit.INSTANCE;
  }
}
