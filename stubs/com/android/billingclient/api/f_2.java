// Stand-in for Play Billing's internal table of ready-made BillingResults under the obfuscated name
// com.android.billingclient.api.f_2 (Play Billing is not served): the three results the copies in
// billing/ hand to their listeners.
package com.android.billingclient.api;

public final class f_2 {
    /** Invalid product type. */
    public static final BillingResult e = new BillingResult(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Invalid product type.");
    /** The client is not connected. */
    public static final BillingResult j = new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    /** The request timed out. */
    public static final BillingResult k = new BillingResult(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");

    private f_2() {
    }
}
