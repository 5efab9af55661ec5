package net.milanex.charadesapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.bridge.AppSettings;
import net.milanex.charadesapp.ui.activities.RateUsNewActivity;

/**
 * When to ask for a rating. The prompt (RateUsNewActivity) opens on every LAUNCHES_PER_PROMPT-th
 * counted start of the main screen once a game has been played, and after every
 * MATCHES_PER_PROMPT-th game; never again once the user has gone to rate the app.
 */
public class RateUsHelper {

    private static final String PREFS_RATE_DISABLED = "prefs_rate_popup_disabled";
    private static final String PREFS_RATE_LAUNCH_COUNT = "prefs_rate_launch_count";
    private static final int LAUNCHES_PER_PROMPT = 10;
    private static final int MATCHES_PER_PROMPT = 5;

    /**
     * Counts this start when countLaunch is set and opens the prompt when it is due. Returns true
     * when the prompt was opened.
     */
    public static boolean checkAndPrompt(Activity activity, boolean countLaunch) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        if (prefs.getBoolean(PREFS_RATE_DISABLED, false)) {
            return false;
        }
        int launches = prefs.getInt(PREFS_RATE_LAUNCH_COUNT, 0);
        if (countLaunch) {
            launches++;
            prefs.edit().putInt(PREFS_RATE_LAUNCH_COUNT, launches).apply();
        }
        if (launches == 0 || launches % LAUNCHES_PER_PROMPT != 0 || AppSettings.getMatchCount(activity) == 0) {
            return false;
        }
        showRatePrompt(activity);
        return true;
    }

    /** Opens the prompt after every MATCHES_PER_PROMPT-th game, unless it is disabled. */
    public static void maybeShowRateDialog(Activity activity) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        int matches = AppSettings.getMatchCount(activity);
        if (!prefs.getBoolean(PREFS_RATE_DISABLED, false) && matches > 0 && matches % MATCHES_PER_PROMPT == 0) {
            showRatePrompt(activity);
        }
    }

    public static void disableRatePopup(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREFS_RATE_DISABLED, true).apply();
    }

    /** The review goes through the app's store page. */
    public static void requestInAppReview(Activity activity) {
        openPlayStore(activity);
    }

    public static void openPlayStore(Context context) {
        LinkOpener.openStorePage(context, context.getPackageName());
    }

    /** Opens the store page to rate and stops the prompt from coming back. */
    public static void rateApp(Context context) {
        openPlayStore(context);
        disableRatePopup(context);
    }

    private static void showRatePrompt(Activity activity) {
        activity.startActivity(new Intent(activity, RateUsNewActivity.class));
    }
}
