package app.chat.history;

/**
 * Notifies the listener once the subscription dialog is ready.
 */
public interface DialogReadyListener {
    void onDialogReady(SubscribeFragment dialog);
}
