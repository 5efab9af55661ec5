package net.milanex.charadesapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import app.bridge.PurchaseModule;
import app.bridge.TutorialPrefs;
import app.bridge.UserPrefs;
import app.dorlavia.database.DatabaseHelper;

/**
 * Shared steps of the screen tests: the database as the splash installs it, waiting for the app's
 * background threads, and the store's answer to a purchase fed to the app's own listener.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Fresh process state with what the splash prepares before any screen: the bundled database,
     * the game settings, the default language and the played flag.
     */
    public static void start() throws Exception {
        AppTests.reset();
        Context app = RuntimeEnvironment.getApplication();
        new DatabaseHelper(app).prepareDatabase();
        new TutorialPrefs(app, null).initialize();
        UserPrefs.setDefaultLanguage(app);
        UserPrefs.setUserPlayed(app, true);
    }

    /** Runs the main looper until the condition holds (or 5 s pass); returns the condition. */
    public static boolean until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.call();
    }

    /** Lets background work and posted messages run for the given time. */
    public static void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * What the Play Store does after the purchase flow that the screen started through its module
     * (whose billing client exists once startPurchase ran): reports the bought sku to the module's
     * PurchasesUpdatedListener.
     */
    public static void storeReportsPurchase(PurchaseModule module, String sku) throws Exception {
        module.pendingSku = sku;
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"net.milanex.charadesapp\","
                + "\"productId\":\"" + sku + "\",\"purchaseTime\":1,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-" + sku + "\",\"acknowledged\":true}", "signature");
        module.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                Collections.singletonList(purchase));
    }

    /** Waits (up to 5 s) until the app asks to start the given screen; false if it never does. */
    public static boolean untilStarted(Class<?> screen) throws Exception {
        return until(() -> {
            for (Intent next = nextStarted(); next != null; next = nextStarted()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
