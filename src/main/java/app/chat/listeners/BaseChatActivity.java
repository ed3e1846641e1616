package app.chat.listeners;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

import androidx.viewbinding.ViewBinding;

import app.base.BaseActivityNew;

/**
 * Hilt base of the chat activity: injects it once its context is available.
 */
public abstract class BaseChatActivity<VB extends ViewBinding> extends BaseActivityNew<VB> {
   public boolean injected = false;

   public BaseChatActivity() {
      // Registered in the constructor so injection happens on the first availability signal.
      this.addContextCallback(new BaseHostCallback(this));
   }

   @Override
   public final void inject() {
      // Guard makes injection run only once even if the context becomes available again.
      if (!this.injected) {
         // Set before the call, so a nested inject() does nothing. The component must implement
         // ChatAiV4ActivityInjector and this must be a ChatAiV4Activity, or the casts throw
         // ClassCastException.
         this.injected = true;
         ((ChatAiV4ActivityInjector) this.getComponent()).injectChatAiV4Activity((ChatAiV4Activity) (this));
      }

   }
}
