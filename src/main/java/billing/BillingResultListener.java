/*
 * Callback contract that receives either a BillingResult or notice of disconnection.
 */
package billing;

import com.android.billingclient.api.BillingResult;

public interface BillingResultListener {
    void onBillingResult(BillingResult billingResult);
    void onDisconnected();
}
