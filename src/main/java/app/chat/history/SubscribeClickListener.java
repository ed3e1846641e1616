package app.chat.history;

/**
 * The paywall's controls name their click listener SubscribeClickListener; it is the paywall
 * click listener, so this joins the name to {@link PaywallClickListener}.
 */
public final class SubscribeClickListener extends PaywallClickListener {
    public SubscribeClickListener(SubscribeFragment subscribeFragment, int action) {
        super(subscribeFragment, action);
    }
}
