// Stand-in for an obfuscated Play Billing listener type that billing/ServiceCall takes and does not
// keep (Play Billing is not served). It has no member anyone calls.
package com.android.billingclient.api;

public interface b_2 {
}
