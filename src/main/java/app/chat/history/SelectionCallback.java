package app.chat.history;

/**
 * Callback with a single action and no arguments.
 */
public interface SelectionCallback {
    void onAction();
}
