package com.calteren.chatgpt.ui.customview;

import androidx.fragment.app.FragmentActivity;

import app.chat.history.SubscribeFragment;
import app.cytania.binding.InputBoxBinding;

/**
 * UI-thread step of a send from the input box, after the daily quota was read: when the free
 * messages are used up the subscription offer opens (the label is refreshed when it closes);
 * otherwise the text goes to the input listener and the field is cleared. The send button,
 * disabled while the quota was read, is enabled again either way.
 */
public final class QuotaResultAction implements Runnable {
    public final InputBoxBinding binding;
    public final boolean limitReached;
    public final ViewInputBoxText inputBox;
    public final String message;

    public QuotaResultAction(InputBoxBinding binding, boolean limitReached, ViewInputBoxText inputBox, String message) {
        this.binding = binding;
        this.limitReached = limitReached;
        this.inputBox = inputBox;
        this.message = message;
    }

    @Override
    public void run() {
        // Re-enabled first, before either branch returns, so every run leaves the send button
        // enabled.
        binding.btnSend.setEnabled(true);
        FragmentActivity activity = inputBox.getActivity();
        if (limitReached) {
            // Without an activity the offer cannot open; the text is then neither sent nor
            // cleared.
            if (activity != null) {
                SubscribeFragment.Launcher.show(activity, true, new QuotaLabelUpdater.SubscriptionListener(inputBox));
            }
            return;
        }
        ViewInputBoxText.InputListener listener = inputBox.getListener();
        if (listener != null) {
            listener.onSend(message);
        }
        // Cleared after onSend, so the listener receives the text before the field empties; the
        // field is cleared even when no listener is set.
        binding.edtInput.getText().clear();
    }
}
