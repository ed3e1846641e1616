/*
 * Handles two taps on the chat history screen, and actionType picks which one: entering or leaving
 * the adapter's select mode, or asking the user to confirm deleting conversations. The listener
 * keeps the fragment and its binding. On every tap, the delete path builds a new custom
 * AlertDialog and gives its confirm button a HistoryLaunchTask made from that same fragment and
 * binding.
 */
package app.chat.history;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chatai.aigpt.cytania.R;

import app.cytania.binding.DialogDeleteConversationLayoutBinding;
import app.cytania.binding.FragmentHistoryV4Binding;
import kotlin.jvm.internal.Intrinsics;
import app.clicks.ClickDispatcher;
import ui.DismissClickListener;
import ui.ViewUtils;

/**
 * actionType 0 toggles the history adapter's select mode, and any other value opens the delete
 * confirmation dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
   public final int actionType;
   public final HistoryV4Fragment fragment;
   public final FragmentHistoryV4Binding binding;

   public void onClick(View v) {
      switch(actionType) {
         case 0: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            // With no chat items nothing happens, so the interactive label stays enabled and
            // select mode is not entered.
            if (fragment.getHistoryAdapter().hasChatItems()) {
               binding.tvInteractive.setEnabled(false);
               fragment.getHistoryAdapter().toggleSelectMode();
            }
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            Context context = fragment.getContext();
            // A fragment that is not attached has a null context, so the tap does nothing and no
            // dialog appears.
            if (context != null) {
               HistoryLaunchTask onConfirm = new HistoryLaunchTask(fragment, binding);
               // A null root with attachToRoot false leaves the view without a parent, so the
               // dialog can use it as its content view.
               View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_delete_conversation_layout, null, false);
               DialogDeleteConversationLayoutBinding bindingDialog = DialogDeleteConversationLayoutBinding.bind(dialogView);
               // The dialog width is 80% of the screen width, cut to whole pixels: a 1080 px
               // display gives 864 px, and 1081 px also gives 864 (864.8 cast to int).
               int dialogWidth = (int)(context.getResources().getDisplayMetrics().widthPixels * 0.8);
               AlertDialog.Builder builder = new AlertDialog.Builder(context);
               builder.setView(dialogView);
               // Because the dialog is cancelable, the back button dismisses it without running
               // the confirm action.
               builder.setCancelable(true);
               AlertDialog dialog = builder.create();
               Window window = dialog.getWindow();
               if (window != null) {
                  // A transparent window background lets only the rounded content layout show.
                  window.setBackgroundDrawableResource(android.R.color.transparent);
               }

               window = dialog.getWindow();
               if (window != null) {
                  window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
               }

               ConstraintLayout contentLayout = bindingDialog.contentLayout;
               Intrinsics.checkNotNullExpressionValue(contentLayout, "binding.contentLayout");
               ViewUtils.setRoundedCorners(contentLayout, 20);
               View.OnClickListener listener = new DismissClickListener(dialog, 0);
               bindingDialog.cancelButton.setOnClickListener(listener);
               bindingDialog.messageText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
               // The confirm listener gets both the dialog and the HistoryLaunchTask built above,
               // while the cancel listener gets only the dialog.
               listener = new ClickDispatcher(dialog, 11, onConfirm);
               bindingDialog.confirmButton.setOnClickListener(listener);
               dialog.show();
            }
            return;
         }
      }

   }

   public DialogClickListener(HistoryV4Fragment fragment, FragmentHistoryV4Binding binding, int actionType) {
      this.actionType = actionType;
      this.fragment = fragment;
      this.binding = binding;
   }
}
