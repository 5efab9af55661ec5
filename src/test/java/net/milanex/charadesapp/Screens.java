package net.milanex.charadesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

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

    /**
     * A user's tap: the control is scrolled into view on its laid-out window, must show there
     * (seen), and the touch goes to the window at the centre of its visible area, so that whatever
     * a user would hit there takes it.
     */
    public static void tap(View control) {
        Rect visible = seen(control);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, visible.exactCenterX(), visible.exactCenterY(), 0);
            control.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls the view into its laid-out window and checks that a user sees it there: shown, not
     * transparent, more than 0 px on screen. Returns its visible area in window coordinates.
     */
    public static Rect seen(View view) {
        layOutWindow(view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        layOutWindow(view);
        Rect visible = new Rect();
        float alpha = 1;
        View hidden = null;
        for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
            alpha *= up.getAlpha();
            hidden = hidden == null && up.getVisibility() != View.VISIBLE ? up : hidden;
        }
        boolean onScreen = view.getGlobalVisibleRect(visible);
        if (!view.isShown() || alpha < 0.1f || !onScreen) {
            throw new AssertionError("a user can't see " + view + " (hidden by " + hidden
                    + ", alpha " + alpha + ", on screen " + onScreen + ")");
        }
        return visible;
    }

    /**
     * A text a user can read where it shows: not empty, and its colour stands out (contrast 3:1 or
     * more) from the first opaque background behind it, else the window's.
     */
    public static void assertReadable(TextView text) {
        assertFalse(text + " shows no text", text.getText().toString().trim().isEmpty());
        int behind = Color.TRANSPARENT;
        for (View up = text; up != null && Color.alpha(behind) < 255; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
            if (up instanceof CardView) {
                behind = ((CardView) up).getCardBackgroundColor().getDefaultColor();
            } else if (up.getBackground() instanceof ColorDrawable) {
                behind = ((ColorDrawable) up.getBackground()).getColor();
            }
        }
        if (Color.alpha(behind) < 255) {
            TypedValue window = new TypedValue();
            text.getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, window, true);
            behind = window.data;
        }
        double lighter = Math.max(Color.luminance(text.getCurrentTextColor()), Color.luminance(behind));
        double darker = Math.min(Color.luminance(text.getCurrentTextColor()), Color.luminance(behind));
        assertTrue("'" + text.getText() + "' can't be read on its background", (lighter + 0.05) / (darker + 0.05) >= 3);
    }

    /**
     * The layout pass that the window's next frame makes, run now: frames here move the clock on,
     * which would shift the timers of the screen under test.
     */
    public static void layOutWindow(View control) {
        shadowOf(Looper.getMainLooper()).idle();
        View window = control.getRootView();
        if (window.isLayoutRequested()) {
            window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
            window.layout(window.getLeft(), window.getTop(), window.getRight(), window.getBottom());
        }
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
        tap(button);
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
