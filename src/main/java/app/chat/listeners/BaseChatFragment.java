package app.chat.listeners;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

import viewbinding.ViewBindingBase;

import base.BaseFragment;

/**
 * Fragment base that binds itself to the chat activity once its context is available.
 */
public abstract class BaseChatFragment<VB extends ViewBindingBase> extends BaseFragment<VB> {
   public boolean done = false;

   public BaseChatFragment() {
      // Registered in the constructor so injection happens on the first availability signal.
      this.addContextListener(new BaseHostCallback(this));
   }

   @Override
   public final void inject() {
      // Guard makes injection run only once even if the context becomes available again.
      if (!this.done) {
         this.done = true;
         ((ActivityBinder) this.getComponent()).bindActivity((ChatAiV4Activity) (this));
      }

   }
}
