/*
 * Receives the outcomes of purchases, acknowledgements and restores from the billing code.
 */
package purchase;

public interface PurchaseCallback {
    void onRestoreFailed();

    void onPurchaseAcknowledged();

    void onPurchaseRestored();

    void onPurchaseFailed();
}
