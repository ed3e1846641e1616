// Stand-in for Play Billing's ProductDetailsResponseListener under the obfuscated name billing.d_2 that
// billing/TaskRunnable casts to. It is a real ProductDetailsResponseListener.
package billing;

import com.android.billingclient.api.ProductDetailsResponseListener;

public interface d_2 extends ProductDetailsResponseListener {
}
