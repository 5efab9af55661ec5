/*
 * Drives PurchaseModule through its billing listener with hand-built purchases and checks what it
 * reports and stores. Each test arms a pending sku with startPurchase, feeds onPurchasesUpdated a
 * response code and a purchase list, and then idles the main looper while polling in real time,
 * since the outcome may arrive after the call returns. Outcomes are read from the recorded codes,
 * the started activity, UserPrefs and the DAOs.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dao.BoughtItemsDao;
import app.dao.CharadeDao;
import app.model.Charade;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.ui.activities.SplashActivity;

/**
 * Purchases fed to PurchaseModule's listener, as the billing client hands them over after the
 * purchase flow that startPurchase began. Nothing else makes a user paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseModuleTest {

    /**
     * The module's callback writes to it and the polling loops read it, so it is synchronized;
     * feed clears it before each report.
     */
    private final List<Integer> codes = Collections.synchronizedList(new ArrayList<>());
    private Context context;
    private PurchaseModule module;

    @Before
    public void setUp() throws Exception {
        Screens.start();
        context = RuntimeEnvironment.getApplication();
        UserPrefs.setLanguage(context, "en");
        module = new PurchaseModule(context, (source, code, success, args) -> codes.add(code), null);
        // Swaps in a billing client that reports itself connected; without it, the purchase start
        // would find no store.
        Screens.storeConnected(module);
    }

    /**
     * Wraps the purchase as the store delivers it: the sku sets productId and the token, and state
     * goes in raw as purchaseState, 0 for completed and 4 for pending.
     */
    private static List<Purchase> purchase(String sku, int state) throws Exception {
        return Collections.singletonList(new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"net.milanex.charadesapp\","
                + "\"productId\":\"" + sku + "\",\"purchaseTime\":1,\"purchaseState\":" + state
                + ",\"purchaseToken\":\"token-" + sku + "\",\"acknowledged\":false}", "signature"));
    }

    /**
     * Feeds one report, then idles the main looper every 20 ms for up to 10 s until expectedCode
     * shows up. The final check wants that code alone, so an extra report, a different report or a
     * timeout fails.
     */
    private void feed(int responseCode, List<Purchase> purchases, int expectedCode) throws Exception {
        codes.clear();
        module.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(responseCode).build(), purchases);
        long end = System.currentTimeMillis() + 10000;
        while (!codes.contains(expectedCode) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.singletonList(expectedCode), codes);
    }

    @Test
    public void purchasedPlanMakesTheUserPremiumAndRestarts() throws Exception {
        assertFalse(UserPrefs.isPremium(context));
        module.startPurchase("premium_month");
        module.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), purchase("premium_month", 0));
        long end = System.currentTimeMillis() + 10000;
        Intent restart = null;
        // Polls until an activity start is recorded, then checks that it targets the splash
        // screen.
        while (restart == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(restart);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(UserPrefs.isPremium(context));
        assertEquals("premium_month", UserPrefs.getPremiumPlan(context));
    }

    @Test
    public void onlyACompletedPurchaseOfThePendingSkuUnlocks() throws Exception {
        // A pending payment and a purchase of another product change nothing.
        module.startPurchase("ch_kids_movies");
        feed(0, purchase("ch_kids_movies", 4), 106);
        // Re-arms the same pending sku, so the next report differs only in product.
        module.startPurchase("ch_kids_movies");
        feed(0, purchase("premium", 0), 106);
        assertFalse(UserPrefs.isPremium(context));
        assertFalse(new BoughtItemsDao(context).isBought("ch_kids_movies"));

        // A bought deck is unlocked in every language and recorded as bought.
        feed(0, purchase("ch_kids_movies", 0), 106);
        // The completed report arrives with no new startPurchase, so the pending sku set before
        // the other product's report still applies.
        assertTrue(new BoughtItemsDao(context).isBought("ch_kids_movies"));
        assertEquals(Charade.STATUS_PURCHASED, new CharadeDao(context).get(5).status);
        assertEquals(Charade.STATUS_PURCHASED, new CharadeDao(context).get(25).status);

        // The user cancelling and a store error are reported apart.
        feed(1, null, 102);
        feed(6, null, 104);
        assertFalse(UserPrefs.isPremium(context));
    }
}
