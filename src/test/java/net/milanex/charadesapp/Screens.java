package net.milanex.charadesapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.*;
import com.facebook.internal.FacebookInitProvider;

import java.util.Collections;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.base.BackgroundTaskBase;
import app.bridge.PurchaseModule;
import app.bridge.TutorialPrefs;
import app.bridge.UserPrefs;
import app.dorlavia.database.DatabaseHelper;

/**
 * Shared steps of the screen tests: the database as the splash installs it, waiting for the app's
 * background threads, a connected Play Store, and the store's answer to a purchase that the app
 * started, fed to the app's own listener.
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

    /** Runs the main looper until the condition holds (or 15 s pass); returns the condition. */
    public static boolean until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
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
     * What the Play Store does after the purchase flow that the app started through the module
     * (startPurchase, which sets the module's pendingSku): reports the bought sku to the module's
     * PurchasesUpdatedListener.
     */
    public static void storeReportsPurchase(PurchaseModule module, String sku) throws Exception {
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"net.milanex.charadesapp\","
                + "\"productId\":\"" + sku + "\",\"purchaseTime\":1,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-" + sku + "\",\"acknowledged\":true}", "signature");
        module.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                Collections.singletonList(purchase));
    }

    /**
     * A user who taps the screen's buy button: its module starts the purchase of the given sku on
     * a connected store, and the store reports it bought.
     */
    public static void buyThrough(PurchaseModule module, View button, String sku) throws Exception {
        storeConnected(module);
        button.performClick();
        assertEquals(sku, module.pendingSku);
        storeReportsPurchase(module, sku);
    }

    /** A user who buys the sku: the module's own purchase start, then the store's report, handled to its end. */
    public static void buy(String sku) throws Exception {
        PurchaseModule store = new PurchaseModule(RuntimeEnvironment.getApplication(), (source, code, ok, args) -> { }, null);
        storeConnected(store);
        store.startPurchase(sku);
        storeReportsPurchase(store, sku);
        untilBackgroundDone();
    }

    /** Waits until the app's background work has ended and what it posted has run. */
    public static void untilBackgroundDone() throws Exception {
        if (!until(() -> BackgroundTaskBase.threads.stream().noneMatch(Thread::isAlive))) {
            throw new AssertionError("background work still running");
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A device with the Play Store: the module's billing client is connected, so that the purchase
     * the app starts goes on to the store (without it, the connection fails here and no purchase
     * starts). The store reports nothing by itself.
     */
    public static void storeConnected(PurchaseModule module) {
        module.billingClient = new ConnectedStore();
    }

    private static final class ConnectedStore extends BillingClient {
        @Override public boolean isReady() { return true; }
        @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
        @Override public void startConnection(BillingClientStateListener listener) { }
        @Override public void endConnection() { }
        @Override public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) { }
        @Override public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) { }
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) { }
        @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) { }
        @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) { return null; }
        @Override public BillingResult isFeatureSupported(String feature) { return null; }
        @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener listener) { return null; }
        @Override public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener listener) { return null; }
        @Override public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) { return null; }
        @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener listener) { }
        @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener listener) { }
        @Override public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener listener) { }
        @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener listener) { }
        @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener listener) { }
    }

    /** Waits (up to 15 s) until the app asks to start the given screen; false if it never does. */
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

    /**
     * What Android does at process start and install, and Robolectric doesn't by itself: it
     * creates the manifest's content providers (the Facebook SDK starts itself in its own) and
     * grants INTERNET.
     */
    public static void startFacebookSdk() {
        Robolectric.setupContentProvider(FacebookInitProvider.class, "net.milanex.charadesapp.FacebookInitProvider");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
    }
}
