/*
 * Static helpers over the default SharedPreferences and the session table cover usage counters,
 * one-shot popup flags, language tests and a play-time reward. Keys come from string resources, so
 * every reader and writer of a setting must use the same resource id. Session inserts and resets
 * recompute the reward flag in UserPrefs from the stored total. The popup gates combine ad state
 * from UserPrefs, the language tests and a navigation counter that no method here increments.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import app.base.BackgroundTaskBase;
import app.dorlavia.database.PrefsWriter;
import app.dao.SessionDao;
import app.model.Session;
import app.navigation.Navigator;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.activities.MainActivity;
import net.milanex.charadesapp.ui.activities.SplashActivity;
import net.milanex.charadesapp.util.ExceptionLogger;

public class AppSettings extends BackgroundTaskBase {

    public static final String TAG = "ApplicationRN";
    /**
     * One hour: 60 × 60 × 1000 = 3,600,000 ms. refreshTimeFlag grants rewards at this play time,
     * and getRemainingTime counts down from it.
     */
    public static final long REWARD_TIME_MILLIS = 60L * 60L * 1000L;

    /**
     * Passes context and navigator to BackgroundTaskBase; every other method in this class is
     * static and needs no instance.
     */
    public AppSettings(Context context, Navigator engineHandle) {
        super(context, engineHandle);
    }

    /**
     * Reads the count, adds one and commits with apply(). The in-memory value changes at once, so
     * a following getMatchCount already sees the new count while the disk write finishes in the
     * background.
     */
    public static void incrementMatchCount(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        int count = prefs.getInt(context.getString(R.string.prefs_match_count), 0);
        editor.putInt(context.getString(R.string.prefs_match_count), count + 1);
        editor.apply();
    }

    /**
     * Follows the same read-increment-apply pattern as incrementMatchCount, and getOpenAppCount
     * reads the result.
     */
    public static void incrementOpenAppCount(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        int count = prefs.getInt(context.getString(R.string.prefs_open_app_count), 0);
        editor.putInt(context.getString(R.string.prefs_open_app_count), count + 1);
        editor.apply();
    }

    public static void incrementShareCount(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int count = prefs.getInt(context.getString(R.string.prefs_share_main_activity_count), 0);
        // Caps the counter. At 50 it still writes 51, and at 51 or above it returns without
        // writing, so this method never pushes the stored value past 51.
        if (count > 50) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(context.getString(R.string.prefs_share_main_activity_count), count + 1);
        editor.apply();
    }

    /**
     * isThirdLanguageGroup is the pt/en/es subset of this group, so any language that passes that
     * test passes this one too.
     */
    public static boolean isFirstLanguageGroup(Context context) {
        return isLanguage(context, "pt") || isLanguage(context, "en") || isLanguage(context, "es") ||
                isLanguage(context, "de") || isLanguage(context, "in");
    }

    public static boolean isFirstTimeOnPaywall(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.prefs_first_time_on_paywall), true);
    }

    public static boolean isHeyDareDeckEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                context.getString(R.string.prefs_hey_dare_deck_enabled), true);
    }

    public static boolean isFeatureDisabled() {
        return false;
    }

    /**
     * None of these codes appears in isFirstLanguageGroup, so at most one of the two groups can
     * match a given language.
     */
    public static boolean isSecondLanguageGroup(Context context) {
        return isLanguage(context, "ru") || isLanguage(context, "ar") || isLanguage(context, "hi") ||
                isLanguage(context, "ja") || isLanguage(context, "th") || isLanguage(context, "zh");
    }

    /**
     * Compares case-insensitively with the language stored in UserPrefs, so "EN" and "en" both
     * match. Every language gate in this class goes through here.
     */
    public static boolean isLanguage(Context context, String language) {
        return UserPrefs.getLanguage(context).equalsIgnoreCase(language);
    }

    public static boolean isFeatureEnabled() {
        return true;
    }

    public static boolean isThirdLanguageGroup(Context context) {
        return isLanguage(context, "pt") || isLanguage(context, "en") || isLanguage(context, "es");
    }

    /**
     * Reads false while unset; setRemoveAdsTutorialShown writes the same key.
     */
    public static boolean isRemoveAdsTutorialShown(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                context.getString(R.string.prefs_remove_ads_tutorial_shown), false);
    }

    /**
     * The installed versionCode must be 53 or higher. If the package lookup fails, the error is
     * logged and the check reports false.
     */
    public static boolean isUpdatedVersion(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            return info.versionCode >= 53;
        } catch (PackageManager.NameNotFoundException e) {
            ExceptionLogger.logException(e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Wraps the timestamp in a new Session and goes through saveRecord, so the reward flag is
     * refreshed the same way.
     */
    public static void saveTimestamp(Context context, long timestamp) {
        Session session = new Session(timestamp);
        saveRecord(context, session);
    }

    /**
     * Inserts first and then calls refreshTimeFlag, so the flag reflects a total that includes
     * this session. Any exception from the DAO or the refresh is logged and swallowed, and the
     * caller gets no signal of failure.
     */
    public static void saveRecord(Context context, Session session) {
        try {
            SessionDao dao = new SessionDao(context);
            dao.insert(session);
            refreshTimeFlag(context);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
            e.printStackTrace();
        }
    }

    public static void startMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP finishes the activities above an existing MainActivity in the task instead of
        // stacking another copy on top; EXIT=true travels with the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXIT", true);
        context.startActivity(intent);
    }

    // Starts the splash screen as a fresh task
    public static void startSplashActivity(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK, and NEW_TASK also lets a Context
        // that is not an activity start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXIT", true);
        context.startActivity(intent);
    }

    public static void runDelayed(Context context, long delayMillis) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, delayMillis);
    }

    /**
     * Hands the key's resource id, a fresh editor and the value to PrefsWriter. The other boolean
     * setters below have the same shape and differ only in their key.
     */
    public static void setShareCanShow(Context context, boolean value) {
        PrefsWriter.putBoolean(
                context,
                R.string.prefs_share_can_show,
                PreferenceManager.getDefaultSharedPreferences(context).edit(),
                value);
    }

    public static void setCanShowWoshCard(Context context, boolean value) {
        PrefsWriter.putBoolean(
                context,
                R.string.prefs_can_show_wosh_card,
                PreferenceManager.getDefaultSharedPreferences(context).edit(),
                value);
    }

    public static void setDrinkOrDarePopupShown(Context context, boolean value) {
        PrefsWriter.putBoolean(
                context,
                R.string.prefs_drinkordare_popup_showed,
                PreferenceManager.getDefaultSharedPreferences(context).edit(),
                value);
    }

    /**
     * Writing false here is the only way isFirstTimeOnPaywall, which reads true while unset,
     * reports false.
     */
    public static void setFirstTimeOnPaywall(Context context, boolean value) {
        PrefsWriter.putBoolean(
                context,
                R.string.prefs_first_time_on_paywall,
                PreferenceManager.getDefaultSharedPreferences(context).edit(),
                value);
    }

    /**
     * Stores a single category id, replacing any earlier one; getPurchasedCategory returns it.
     */
    public static void setPurchasedCategory(Context context, String categoryUniqueId) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.prefs_purchased_category), categoryUniqueId);
        editor.apply();
    }

    public static void setRemoveAdsTutorialShown(Context context, boolean value) {
        PrefsWriter.putBoolean(
                context,
                R.string.prefs_remove_ads_tutorial_shown,
                PreferenceManager.getDefaultSharedPreferences(context).edit(),
                value);
    }

    public static void setWizardPopupShown(Context context, boolean value) {
        PrefsWriter.putBoolean(
                context,
                R.string.prefs_wizard_popup_showed,
                PreferenceManager.getDefaultSharedPreferences(context).edit(),
                value);
    }

    public static void setWoshPopupShown(Context context, boolean value) {
        PrefsWriter.putBoolean(
                context,
                R.string.prefs_wosh_popup_showed,
                PreferenceManager.getDefaultSharedPreferences(context).edit(),
                value);
    }

    /**
     * Changes the most recent stored session's timestamp instead of adding a session. Unlike
     * saveRecord, it does not refresh the reward flag. Any exception from the lookup or the update
     * is logged and swallowed.
     */
    public static void updateTimestamp(Context context, long timestamp) {
        try {
            SessionDao dao = new SessionDao(context);
            Session session = dao.getLastSession();
            session.setTimestamp(timestamp);
            dao.update(session);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Three gates come first: banner ads must be on, the Hey Dare deck enabled and the language
     * pt, en or es. Only then are the counter and flag read. Example: a navigation count of 9 with
     * the popup never shown gives true, and a count of 8 gives false.
     */
    public static boolean shouldShowDrinkOrDarePopup(Context context) {
        if (!UserPrefs.shouldShowBannerAds(context) || !isHeyDareDeckEnabled(context) ||
                !isThirdLanguageGroup(context)) {
            return false;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int navigationTimes = prefs.getInt(context.getString(R.string.prefs_navigation_times), 0);
        boolean hasShowedPopup = prefs.getBoolean(context.getString(R.string.prefs_drinkordare_popup_showed), false);
        return navigationTimes > 8 && !hasShowedPopup;
    }

    /**
     * Reads true while unset, so a fresh install starts with the fallback active.
     */
    public static boolean isPaywallFallbackActive(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                context.getString(R.string.prefs_paywall_fallback_active), true);
    }

    /**
     * With the can-show flag unset it reads true, so the card shows once the share count passes
     * 12. That means counts 13 to the cap of 51 kept by incrementShareCount, until
     * setShareCanShow(false) is written.
     */
    public static boolean shouldShowShareCard(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean deveMostrar = prefs.getBoolean(context.getString(R.string.prefs_share_can_show), true);
        int quantidadeMostrada = prefs.getInt(context.getString(R.string.prefs_share_main_activity_count), 0);
        return quantidadeMostrada > 12 && deveMostrar;
    }

    /**
     * Unlike shouldShowDrinkOrDarePopup and shouldShowWoshPopup, this has no ad or language gate.
     * Example: a count of 4 with the popup never shown gives true.
     */
    public static boolean shouldShowWizardPopup(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int navigationTimes = prefs.getInt(context.getString(R.string.prefs_navigation_times), 0);
        boolean hasShowedPopup = prefs.getBoolean(context.getString(R.string.prefs_wizard_popup_showed), false);
        return !hasShowedPopup && navigationTimes > 3;
    }

    /**
     * Reads true while unset; setCanShowWoshCard writes the same key.
     */
    public static boolean canShowWoshCard(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.prefs_can_show_wosh_card), true);

    }

    /**
     * The language list en, pt, es, in, ms matches none of the group helpers. A true result needs
     * banner ads, one of those languages, a navigation count of 7 or more and the popup never
     * shown.
     */
    public static boolean shouldShowWoshPopup(Context context) {
        if (!UserPrefs.shouldShowBannerAds(context)||
           !(isLanguage(context, "en") || isLanguage(context, "pt") || isLanguage(context, "es") || isLanguage(context, "in") || isLanguage(context, "ms"))) {
            return false;
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean hasShowedPopup;

        int navigationTimes = prefs.getInt(context.getString(R.string.prefs_navigation_times), 0);
        hasShowedPopup = prefs.getBoolean(context.getString(R.string.prefs_wosh_popup_showed), false);
        return !hasShowedPopup && navigationTimes > 6;
    }

    // Rewards are granted once the recorded play time reaches the threshold
    public static void refreshTimeFlag(Context context) {
        // The comparison is >=, so exactly 3600 recorded seconds already grants rewards; below
        // that, false is written.
        long elapsedTime = getElapsedTime(context);
        UserPrefs.setHasRewards(context, elapsedTime >= REWARD_TIME_MILLIS);
    }

    /**
     * Deletes sessions through deleteOldSessions and then recomputes the reward flag from what
     * remains. Unlike saveRecord, it catches no DAO exceptions, so they reach the caller.
     */
    public static void resetTimeRecord(Context context) {
        SessionDao dao = new SessionDao(context);
        dao.deleteOldSessions();
        refreshTimeFlag(context);
    }

    public static int getGamesPlayed(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(context.getString(R.string.prefs_games_played), 0);
    }

    public static int getMatchCount(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(context.getString(R.string.prefs_match_count), 0);
    }

    public static int getOpenAppCount(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(context.getString(R.string.prefs_open_app_count), 0);
    }

    /**
     * Both fallback thresholds read 6 while unset.
     */
    public static int getPaywallFallbackMatchCount(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(
                context.getString(R.string.paywall_fallback_match_count), 6);
    }

    public static int getPaywallFallbackOpenCount(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(
                context.getString(R.string.paywall_fallback_open_count), 6);
    }

    public static String getPurchasedCategory(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.prefs_purchased_category), "");
    }

    /**
     * Goes negative once play time passes the threshold: 4000 recorded seconds gives 3,600,000 −
     * 4,000,000 = −400,000 ms.
     */
    public static long getRemainingTime(Context context) {
        return REWARD_TIME_MILLIS - getElapsedTime(context);
    }

    /**
     * SessionDao reports seconds, and multiplying by the long literal 1000L yields milliseconds as
     * a long, e.g. 1800 s becomes 1,800,000 ms. Each call opens a new DAO on the calling thread.
     */
    public static long getElapsedTime(Context context) {
        SessionDao dao = new SessionDao(context);
        return dao.getTotalSeconds() * 1000L;
    }

    /**
     * Follows the same increment pattern as incrementMatchCount for the counter that
     * getGamesPlayed reads.
     */
    public static void incrementGamesPlayed(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        int count = prefs.getInt(context.getString(R.string.prefs_games_played), 0);
        editor.putInt(context.getString(R.string.prefs_games_played), count + 1);
        editor.apply();
    }
}
