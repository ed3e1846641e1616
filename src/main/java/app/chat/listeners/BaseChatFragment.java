package app.chat.listeners;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

import androidx.viewbinding.ViewBinding;

import app.base.BaseActivityNew;

/**
 * Fragment base that binds itself to the chat activity once its context is available.
 */
public abstract class BaseChatFragment<VB extends ViewBinding> extends BaseActivityNew<VB> {
   public boolean done = false;

   public BaseChatFragment() {
      // Registered in the constructor so injection happens on the first availability signal.
      this.addContextCallback(new BaseHostCallback(this));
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
