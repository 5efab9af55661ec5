/*
 * Runs app startup on a background thread. It prepares the database, loads tutorial state and
 * remote config, and applies settings, then hands off to a PurchaseModule restore, reporting
 * progress along the way. Results come back through handleDispatch, which forwards code 76
 * progress and finishes the splash on the first other dispatch from PurchaseModule, ending billing
 * and sending code 0. splashDone stops a repeated start or a second purchase report from finishing
 * twice.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.base.BackgroundTaskBase;

import app.navigation.Navigator;

import app.dorlavia.database.DatabaseHelper;
import app.dorlavia.database.DatabaseManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.StartupUtils;
import net.milanex.charadesapp.util.ThemeUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class SplashModule extends BackgroundTaskBase {

    public Activity splashActivity;
    public PurchaseModule purchaseModule;

    public FirebaseRemoteConfig remoteConfig;

    /**
     * Set true only in handleDispatch when the purchase step reports. After that, startSplash
     * answers at once with code 0.
     */
    public boolean splashDone;

    public String moduleName = "SplashRN";

    public SplashModule(Context context, Navigator navigator, Activity splashActivity) {
        super(context, navigator);
        this.splashActivity = splashActivity;
    }

    public void startSplash() {
        if (splashDone) {
            sendToParent(0, false);
        } else {
            BackgroundTaskBase.runInBackground(new Runnable() {
                @Override
                public void run() {
                    try {
                        splashDone = false;
                        DatabaseHelper dbHelper = new DatabaseHelper(context);
                        // DatabaseManager is initialized with the helper before prepareDatabase
                        // and before every later step of this run.
                        DatabaseManager.initialize(dbHelper);
                        dbHelper.prepareDatabase();
                        reportProgress(10);

                        TutorialPrefs tutorialPrefs = new TutorialPrefs(context, SplashModule.this);
                        tutorialPrefs.initialize();

                        // Returns right after starting the asynchronous fetch, so startup
                        // continues without waiting for remote values.
                        fetchRemoteConfig();

                        AppSettings.incrementOpenAppCount(context);
                        AppSettings.resetTimeRecord(context);
                        // The saved theme is reset to theme_default on every start.
                        ThemeUtils.saveTheme(context, "theme_default");

                        // Send progress back to app.
                        reportProgress(20);

                        UserPrefs.setDefaultLanguage(context);
                        UserPrefs.setUserPlayed(context, true);

                        StartupUtils.initialize(context);

                        reportProgress(50);

                        // This module is passed as the Navigator, so PurchaseModule's reports
                        // reach handleDispatch. No activity is given.
                        purchaseModule = new PurchaseModule(context, SplashModule.this, null);

                        // Restore purchases: subscriptions, in-app purchases, then product prices.
                        purchaseModule.refreshSubscriptions();
                    } catch (Exception e) {
                        // Only exceptions thrown directly in this run are caught, not errors in
                        // later asynchronous callbacks. A caught failure still sends code 0, the
                        // same code a finished splash sends.
                        ExceptionLogger.logException(e);
                        sendToParent(0, false);
                    }
                }
            });
        }
    }

    public final void fetchRemoteConfig() {
        // Initialize Remote Config
        try {
            FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            // Remote values are fetched again at most once every 3600 seconds (one hour); cached
            // values serve in between.
            config.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600L)
                    .build());

            // Set default config values
            config.setDefaultsAsync(R.xml.remote_config_defaults);

            // Fetch remote config
            config.fetchAndActivate().addOnCompleteListener(splashActivity, new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(@NonNull Task<Boolean> task) {
                    if (task.isSuccessful()) {
                        task.getResult().booleanValue();

                        // Values are copied into default SharedPreferences only on success. A
                        // failed fetch leaves the stored preferences unchanged.
                        String keyValue = config.getString("plan_selected_paywall_android");
                        PurchaseModule.setPreSelectedPlan(context, keyValue);

                        boolean fallbackActive = config.getBoolean("paywall_fallback_active");
                        // The long values are narrowed with an int cast, so a value outside int
                        // range wraps.
                        int fallbackOpenCount = (int) config.getLong("paywall_fallback_open_count");
                        int fallbackMatchCount = (int) config.getLong("paywall_fallback_match_count");
                        boolean heyDareDeckEnabled = config.getBoolean("hey_dare_deck_enabled");

                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(splashActivity).edit();
                        editor.putBoolean(splashActivity.getString(R.string.prefs_paywall_fallback_active), fallbackActive);
                        editor.putInt(splashActivity.getString(R.string.paywall_fallback_open_count), fallbackOpenCount);
                        editor.putInt(splashActivity.getString(R.string.paywall_fallback_match_count), fallbackMatchCount);
                        editor.putBoolean(splashActivity.getString(R.string.prefs_hey_dare_deck_enabled), heyDareDeckEnabled);
                        editor.apply();
                    }
                }
            });

        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    public final List<String> listAssets(Context context, String path) throws IOException {
        // Lists the names directly under path. The result is a fixed-size view of the returned
        // array.
        return Arrays.asList(context.getAssets().list(path));
    }

    public final void reportProgress(int progress) {
        sendToParent(76, true, progress);
    }

    @Override
    public void handleDispatch(Class callerClass, int code, boolean success, Object... fields) throws Exception {

        if (code == 76) {
            // For code 76, fields[0] must be an Integer, or the cast throws.
            reportProgress((Integer) fields[0]);
        } else if (callerClass == PurchaseModule.class
                && !splashDone) {
            splashDone = true;
            purchaseModule.endBillingConnection();

            sendToParent(0, false);
        }
    }
}
