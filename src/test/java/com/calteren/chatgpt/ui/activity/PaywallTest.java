/*
 * Checks the subscription paywall against the test billing client, which is loaded with three
 * subscription plans before each test and emptied after it. Tests either open the paywall from the
 * main screen's settings sheet or let the start screen show it. They record purchases through the
 * client's test hooks and press Continue or Restore. Results are read from the paywall's
 * preference helper, the latest toast, the fragments shown, and whether an activity finishes or
 * starts another.
 */
package com.calteren.chatgpt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;


import app.chat.history.SettingTabFragment;
import app.chat.history.SubscribeFragment;
import app.cytania.binding.ActivityMainBinding;
import app.cytania.binding.FragmentSubscribeBinding;
import app.cytania.binding.LayoutSubBinding;
import app.utils.PreferenceHelper;
import purchase.BillingHelper;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.chatai.aigpt.cytania.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;
import testsupport.StubServer;

/** The paywall from the settings sheet: a plan and Continue start the billing flow; a bought plan or a restore makes the user VIP. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    /**
     * Product id of the monthly plan; it matches the id that plansOnSale builds for "monthly".
     */
    private static final String MONTHLY = "com.chatai.aigpt.cytania.monthly";

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.get();
    }

    @Before
    public void plansOnSale() {
        // Each test is a fresh start of the app: the billing singleton outlives a test here, so its client is dropped
        // and the app connects (and reads the plans on sale) anew.
        BillingHelper.Companion.getInstance().setBillingClient(null);
        BillingClient.resetForTest();
        // Example: "yearly" gives the id com.chatai.aigpt.cytania.yearly, a subscription with a
        // single offer tagged "offer-yearly".
        for (String plan : new String[]{"week", "monthly", "yearly"}) {
            String id = "com.chatai.aigpt.cytania." + plan;
            BillingClient.addProductDetailsForTest(new ProductDetails(id, BillingClient.ProductType.SUBS,
                    List.of(new ProductDetails.SubscriptionOfferDetails("offer-" + plan))));
        }
    }

    @After
    public void nothingOwned() {
        // Both the test client and the singleton's client are cleared, so purchases recorded in
        // one test cannot make the next test's user VIP.
        BillingClient.resetForTest();
        BillingHelper.Companion.getInstance().setBillingClient(null);
    }

    /**
     * Follows the user's path from the menu button through the settings sheet's Try Now, and
     * returns the paywall fragment shown after that.
     */
    private static SubscribeFragment openPaywall(MainActivity activity) throws Exception {
        Screens.settle();
        Screens.click(((ActivityMainBinding) activity.getBinding()).btnMenu);
        Screens.click(Screens.shown(activity, SettingTabFragment.class).getBinding().btnTryNow);
        return Screens.shown(activity, SubscribeFragment.class);
    }

    private static void bought(String product) throws Exception {
        bought(product, 1);
    }

    /**
     * Builds the purchase JSON by hand. For MONTHLY and state 1 it carries productId MONTHLY,
     * purchaseState 1, purchaseToken "token-com.chatai.aigpt.cytania.monthly" and acknowledged
     * false, signed "sig".
     */
    private static void bought(String product, int state) throws Exception {
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.SUBS, new Purchase(
                "{\"productId\":\"" + product + "\",\"purchaseState\":" + state + ",\"purchaseToken\":\"token-" + product + "\",\"acknowledged\":false}", "sig"));
    }

    @Test
    public void continueBuysTheChosenPlan() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SubscribeFragment paywall = openPaywall(activity);
        PreferenceHelper preferences = paywall.preferenceHelper;
        LayoutSubBinding plans = paywall.getBinding().layoutSub;

        // Nothing bought: billing answers unavailable; the user stays free and sees the failure.
        Screens.click(plans.btnContinue);
        Screens.click(plans.btnContinue);
        assertEquals(activity.getString(R.string.purchase_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(preferences.isVip());
        // A failed buy leaves the paywall open, so the same plans binding is still used below.
        assertTrue(paywall.isAdded());

        // The monthly plan is bought: the user is VIP, the paywall closes, the settings sheet drops its offer.
        bought(MONTHLY);
        // The purchase is recorded before the plan is picked and Continue is pressed, so the flow
        // started by the click can find it. After success the main activity finishes itself.
        Screens.click(plans.ctlMonth);
        Screens.click(plans.btnContinue);
        assertTrue(preferences.isVip());
        assertEquals(activity.getString(R.string.purchase_success), ShadowToast.getTextOfLatestToast());
        assertNull(Screens.shown(activity, SubscribeFragment.class));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restoreFindsAnEarlierPurchase() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SubscribeFragment paywall = openPaywall(activity);
        Screens.click(paywall.getBinding().layoutSub.tvRestore);
        Screens.click(paywall.getBinding().layoutSub.tvRestore);
        assertEquals(activity.getString(R.string.restore_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(paywall.preferenceHelper.isVip());

        // Once a monthly purchase exists, a single Restore press makes the user VIP and shows the
        // same success text as a purchase.
        bought(MONTHLY);
        Screens.click(paywall.getBinding().layoutSub.tvRestore);
        assertTrue(paywall.preferenceHelper.isVip());
        assertEquals(activity.getString(R.string.purchase_success), ShadowToast.getTextOfLatestToast());
        // The settings sheet under the paywall is still shown, and it now hides its in-app offer
        // row.
        assertEquals(View.GONE, Screens.shown(activity, SettingTabFragment.class).getBinding().inAppLayout.getVisibility());
    }

    @Test
    public void pendingPurchaseGivesNoVip() throws Exception {
        // The purchase is recorded with state 4 before the app starts, so it is present at launch
        // and for every Continue and Restore press below. None of these presses may make the user
        // VIP, and Restore still reports failure.
        bought(MONTHLY, 4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SubscribeFragment paywall = openPaywall(activity);
        LayoutSubBinding plans = paywall.getBinding().layoutSub;
        Screens.click(plans.ctlMonth);
        Screens.click(plans.btnContinue);
        Screens.click(plans.btnContinue);
        Screens.click(plans.tvRestore);
        Screens.click(plans.tvRestore);
        assertFalse(paywall.preferenceHelper.isVip());
        assertEquals(activity.getString(R.string.restore_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startOfferWalksThePreviewsToThePlans() throws Exception {
        // Here the paywall comes from the start screen instead of the settings sheet, and it opens
        // on its first preview page.
        StartViewActivity activity = Robolectric.buildActivity(StartViewActivity.class).setup().get();
        Screens.settle();
        SubscribeFragment offer = Screens.shown(activity, SubscribeFragment.class);
        FragmentSubscribeBinding screens = offer.getBinding();
        assertEquals("Ask AI Assistant\nAbout Anything", screens.previewOneLayout.tvLabel.getText().toString());
        View[] pages = {screens.previewOneLayout.root, screens.previewTwoLayout.root, screens.layoutSub.root};
        View[] next = {screens.previewOneLayout.btnContinue, screens.previewTwoLayout.btnContinue};
        // Each pass checks that exactly one of the three pages is visible. Pass 0 sees preview one
        // and presses its Continue, pass 1 sees preview two and presses its Continue, and pass 2
        // sees the plans and presses nothing, since next holds only two buttons.
        for (int page = 0; page < pages.length; page++) {
            for (int other = 0; other < pages.length; other++) {
                assertEquals(other == page ? View.VISIBLE : View.GONE, pages[other].getVisibility());
            }
            if (page < next.length) Screens.click(next[page]);
        }
        Screens.click(screens.layoutSub.imgClose);
        assertNull(Screens.shown(activity, SubscribeFragment.class));
        assertFalse(offer.preferenceHelper.isVip());
    }

    @Test
    public void earlierPurchaseIsFoundAtStart() throws Exception {
        // Recorded before the start screen is built, so the purchase already exists when the start
        // screen checks.
        bought(MONTHLY);
        StartViewActivity activity = Robolectric.buildActivity(StartViewActivity.class).setup().get();
        Screens.settle();
        // No offer is shown, the start screen's view model reports VIP, and the next activity
        // started is the main one.
        assertNull(Screens.shown(activity, SubscribeFragment.class));
        assertTrue(activity.getHomeScreenViewModel().isVip());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
