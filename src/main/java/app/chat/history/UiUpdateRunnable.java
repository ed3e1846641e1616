package app.chat.history;

/**
 * The paywall posts billing results to the UI thread as UiUpdateRunnable; it is the purchase
 * result runnable, so this joins the name to {@link PurchaseResultRunnable}.
 */
public final class UiUpdateRunnable extends PurchaseResultRunnable {
    public UiUpdateRunnable(SubscribeFragment subscribeFragment, int action) {
        super(subscribeFragment, action);
    }
}
