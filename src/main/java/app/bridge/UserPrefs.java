/*
 * Keeps the app's per-user flags, counters and settings in the default SharedPreferences, each
 * under a key taken from a string resource, and derives ad, offer and trial decisions from them.
 * Setters write one value through an editor, either applying it directly or handing it to
 * PrefsWriter.save. Getters read with fixed defaults, so an absent key reads as false, 0, an empty
 * string or "system". Several decisions combine reads: the trial getters and most ad checks
 * consult the premium flag first, and the age-based checks depend on the stored birth year.
 * Counters such as deck plays, special-offer plays, ad watches and navigation times grow by
 * reading the current value and storing it plus one.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.base.BackgroundTaskBase;
import app.dorlavia.database.PrefsWriter;
import app.dao.LanguageDao;
import app.model.LanguageItem;
import app.navigation.Navigator;

import java.util.Calendar;
import java.util.Locale;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.DateUtils;
import net.milanex.charadesapp.util.ExceptionLogger;

/**
 * Has no instance fields in the shown code; every method but the constructor is static and works
 * only through the Context passed in.
 */
public class UserPrefs extends BackgroundTaskBase {

    public UserPrefs(Context context, Navigator navigator) {
        super(context, navigator);
    }

    // Static methods
    public static void updateNavigationTimes(Context context, boolean clear) throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        // With clear the count restarts at 0; otherwise a missing key reads as 0, so the first
        // call stores 1 and a stored 4 becomes 5.
        int times = clear ? 0 : prefs.getInt(context.getString(R.string.prefs_navigation_times), 0) + 1;

        editor.putInt(context.getString(R.string.prefs_navigation_times), times);
        editor.apply();
    }

    public static void markTesterInfoSent(Context context, String test, String age) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // Stores true under the tester-info key, which hasSentTesterInfo reads back with false as
        // its default.
        PrefsWriter.save(context, R.string.prefs_sent_tester_info, editor, true);
    }

    public static boolean hasSentTesterInfo(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.prefs_sent_tester_info), false);
    }

    public static void setUserBirthday(Context context, int day, int month, int year) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // All three parts go on one editor and are applied together; only the year is read back in
        // this class, by getUserAge and hasUserBirthday, so the day and month do not affect the
        // computed age.
        editor.putInt(context.getString(R.string.prefs_user_bday_day), day);
        editor.putInt(context.getString(R.string.prefs_user_bday_month), month);
        editor.putInt(context.getString(R.string.prefs_user_bday_year), year);
        editor.apply();
    }

    public static void setCodderPopupClosed(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        PrefsWriter.save(context, R.string.prefs_codder_popup_closed, editor, value);
    }

    public static void setCountry(Context context, String language) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // The code is upper-cased before storing, so "de" is saved as "DE"; getCountry returns it
        // as stored, or an empty string if never set.
        editor.putString(context.getString(R.string.prefs_country), language.toUpperCase());
        editor.apply();
    }

    public static void setDefaultLanguage(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        boolean shouldSetLenguage = prefs.getBoolean(context.getString(R.string.prefs_setted_language), false);

        // Once the flag below has been stored as true, every later call returns here, so the
        // device-locale default is written only once and a language chosen later with setLanguage
        // is not overwritten.
        if (shouldSetLenguage) {
            return;
        }

        String language = Locale.getDefault().getLanguage();

        boolean availableLaguage = false;

        // Compares the device locale's language code with every known language, ignoring case; for
        // example, a device set to "pt" with no "pt" entry falls back to "en".
        for (LanguageItem languageItem: new LanguageDao(context).getLanguages()) {
            if (languageItem.getCode().equalsIgnoreCase(language)) {
                availableLaguage = true;
                break;
            }
        }
        if (!availableLaguage) {
            language = "en";
        }

        editor.putString(context.getString(R.string.prefs_language), language);
        editor.putBoolean(context.getString(R.string.prefs_setted_language), true);
        // The language and the set-language flag are staged on the same editor passed here; this
        // method itself calls neither apply nor commit.
        PrefsWriter.save(context, R.string.prefs_setted_lang_in_ru_de, editor, true);
    }

    public static void setMonthTrialAvailable(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        PrefsWriter.save(context, R.string.prefs_store_month_trial_available, editor, value);
    }

    public static void setNoAds(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        PrefsWriter.save(context, R.string.prefs_no_ads, editor, value);
    }

    public static void setHasRewards(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        PrefsWriter.save(context, R.string.prefs_has_rewards, editor, value);
    }

    public static void setUnlocker(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        PrefsWriter.save(context, R.string.prefs_unlocker, editor, value);
    }

    public static void setWeekTrialAvailable(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        PrefsWriter.save(context, R.string.prefs_store_week_trial_available, editor, value);
    }

    public static void setYearTrialAvailable(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        PrefsWriter.save(context, R.string.prefs_store_year_trial_available, editor, value);
    }

    public static void setLanguage(Context context, String language) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // Lower-casing keeps stored codes in one form, so "EN" and "en" are saved alike;
        // getLanguage returns "system" until something is stored.
        editor.putString(context.getString(R.string.prefs_language), language.toLowerCase());
        editor.apply();
    }

    public static void applyLanguageNow(Context context, String language, Navigator navigator) {
        LanguageDao langDao = new LanguageDao(context);
        LanguageItem langItem = langDao.getByCode(language);

        // A code that getByCode does not find is replaced with "en" before saving, so the stored
        // language is either one LanguageDao returned or "en".
        if (langItem == null) {
            language = "en";
        }

        setLanguage(context, language);
        // The navigator is notified only after the new value is stored, so a handler that reads
        // getLanguage sees the updated language.
        navigator.dispatch(UserPrefs.class, 70, true);
    }

    public static void setLanguageAsync(Context context, Navigator navigator, String language) {
        // Runs the lookup, the save and the dispatch on a new thread, so none of them happens on
        // the calling thread; applyLanguage does the same work synchronously.
        new Thread(() -> {
            applyLanguageNow(context, language, navigator);
        }).start();
    }

    public static void setPremium(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        PrefsWriter.save(context, R.string.prefs_premium, editor, value);
    }

    public static void setPremiumPlan(Context context, String planName) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // Stored exactly as given; getPremiumPlan returns an empty string until a plan is set.
        editor.putString(context.getString(R.string.prefs_premium_plan), planName);
        editor.apply();
    }

    public static void setUserPlayed(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        PrefsWriter.save(context, R.string.prefs_user_played, editor, value);
    }

    public static void applyLanguage(Context context, String language, Navigator navigator) {
        applyLanguageNow(context, language, navigator);
    }

    public static boolean shouldShowBannerAds(Context context) {
        // Banners need all three conditions: not premium, no-ads not set, and at least one
        // recorded play. A fresh install with no keys gets false because hasUserPlayed defaults to
        // false.
        return !isPremium(context) && !hasNoAds(context) && hasUserPlayed(context);
    }

    public static boolean shouldShowRegionalAds(Context context) {
        // With no birthday stored, getUserAge returns 0, so users who never gave one count as
        // under 20 here and fail the age test in shouldShowAdultAds.
        int age = getUserAge(context);

        // Regional and adult ads split at age 20: a 19-year-old can qualify here if the language
        // is none of the four listed, while a 20-year-old can qualify only in shouldShowAdultAds.
        return !isPremium(context) &&
                age < 20 &&
                !AppSettings.isLanguage(context, "en") &&
                !AppSettings.isLanguage(context, "de") &&
                !AppSettings.isLanguage(context, "fr") &&
                !AppSettings.isLanguage(context, "it");
    }

    public static boolean shouldShowNavigationInterstitial(Context context) throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Compares the counter kept by updateNavigationTimes with an integer resource; the counter
        // keeps growing past the threshold until updateNavigationTimes is called with clear.
        return prefs.getInt(context.getString(R.string.prefs_navigation_times), 0) >=
                context.getResources().getInteger(R.integer.main_navigation_times_to_show_intertitial);
    }

    public static boolean shouldShowBottomNavInterstitial(Context context, int bottomNavigationTimes) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The count comes from the caller, not from preferences, and is compared with its own
        // integer resource threshold.
        return bottomNavigationTimes >=
                context.getResources().getInteger(R.integer.main_bottom_navigation_times_to_show_intertitial);
    }

    public static boolean shouldShowAdultAds(Context context) {
        int age = getUserAge(context);

        return !isPremium(context) &&
                age >= 20 &&
                !AppSettings.isLanguage(context, "th");
    }

    public static boolean isEligibleForTrialOffer(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Deck plays come from incrementDeckPlayed. With MIN_DECK_PLAYED at 3, a non-premium user
        // with the week-trial flag set becomes eligible on the third play, and resetDeckPlayed
        // makes them ineligible again.
        int deckPlayed = prefs.getInt(context.getString(R.string.prefs_deck_played), 0);

        return !isPremium(context) && isWeekTrialAvailable(context) && deckPlayed >= MIN_DECK_PLAYED;
    }

    public static boolean canWatchAd(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();

            // A fixed fallback timestamp stands in when nothing was stored; unless it falls on
            // today, the new-day branch below is taken.
            String watchedadTimeDate = prefs.getString(context.getString(R.string.prefs_user_ad_watched_time_date),
                    "2019-01-01T00:00:00");
            String currentDate = DateUtils.getCurrentDateTime();

            Calendar watchedDate = Calendar.getInstance();
            Calendar currentCalendar = Calendar.getInstance();

            watchedDate.setTime(DateUtils.parseIsoDateTime(watchedadTimeDate));
            currentCalendar.setTime(DateUtils.parseIsoDateTime(currentDate));

            // Both the day of year and the year must match, so day 40 of one year and day 40 of
            // the next count as different days.
            boolean isSameDay = watchedDate.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR) &&
                    watchedDate.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR);
            if (!isSameDay) {
                // The daily counter is reset here rather than in incrementAdWatchedTime, so counts
                // restart only on the first canWatchAd call of a new day, which also records
                // today's date.
                editor.putInt(context.getString(R.string.prefs_user_ad_watched_time), 0);
                editor.putString(context.getString(R.string.prefs_user_ad_watched_time_date), currentDate);
                editor.apply();

                return true;
            }

            int adWatchedTimes = prefs.getInt(context.getString(R.string.prefs_user_ad_watched_time), 0);
            // Allows three watches per calendar day: counts 0, 1 and 2 pass, and once
            // incrementAdWatchedTime has raised the count to 3 this returns false until the date
            // changes.
            if (adWatchedTimes < 3) {
                return true;
            }

            return false;
        } catch (Exception e) {
            // Any failure, such as a stored date that cannot be parsed, is logged and the method
            // returns false instead of passing the error to the caller.
            ExceptionLogger.logException(e);
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Increase Deck played
     */

    public static final int MIN_DECK_PLAYED = 3;

    public static void incrementDeckPlayed(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        // A missing key reads as 0, so the first play stores 1; isEligibleForTrialOffer compares
        // this count with MIN_DECK_PLAYED.
        int deckPlayed = prefs.getInt(context.getString(R.string.prefs_deck_played), 0);
        deckPlayed = deckPlayed + 1;

        editor.putInt(context.getString(R.string.prefs_deck_played), deckPlayed ) ;
        editor.apply();
    }

    public static void resetDeckPlayed(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(context.getString(R.string.prefs_deck_played), 0);
        editor.apply();
    }

    /**
     * Increase Special offer played
     */

    public static void incrementSpecialOfferPlayed(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        // Uses the special-offer key, a counter kept separately from deck plays and read by
        // shouldShowSpecialOffer.
        int deckPlayed = prefs.getInt(context.getString(R.string.prefs_special_offer_played), 0);
        deckPlayed = deckPlayed + 1;

        editor.putInt(context.getString(R.string.prefs_special_offer_played), deckPlayed) ;
        editor.apply();
    }

    public static void resetSpecialOfferPlayed(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(context.getString(R.string.prefs_special_offer_played), 0);
        editor.apply();
    }

    /**
     * increase add watched time
     */

    public static void incrementAdWatchedTime(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        // Only adds one; the reset to 0 on a new day happens in canWatchAd, so the two must be
        // used together for the daily limit to work.
        int userAdWatched = prefs.getInt(context.getString(R.string.prefs_user_ad_watched_time), 0);
        userAdWatched = userAdWatched + 1;

        editor.putInt(context.getString(R.string.prefs_user_ad_watched_time), userAdWatched) ;
        editor.apply();
    }

    /**
     * Getters
     */

    public static boolean hasAnyTrial(Context context) {
        // Each trial getter already returns false for premium users, so this is false for them
        // whatever trial flags are stored.
        return isWeekTrialAvailable(context) || isMonthTrialAvailable(context) || isYearTrialAvailable(context);
    }

    public static boolean hasNoAds(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.prefs_no_ads), false);
    }

    public static boolean hasRewards(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.prefs_has_rewards), false);
    }

    // The special offer is shown to non-premium users after 15 plays
    public static boolean shouldShowSpecialOffer(Context context) {
        if (isPremium(context)) {
            return false;
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Once the count reaches 15, the offer keeps showing until resetSpecialOfferPlayed sets
        // the counter back to 0 or the user becomes premium.
        return prefs.getInt(context.getString(R.string.prefs_special_offer_played), 0) >= 15;
    }

    public static boolean hasUnlocker(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.prefs_unlocker), false);
    }

    public static boolean isCodderPopupClosed(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.prefs_codder_popup_closed), false);
    }
    
    public static boolean isMonthTrialAvailable(Context context) {
        // The premium flag overrides the stored trial flag: a premium user gets false even if the
        // month-trial flag was saved as true, and the week and year getters below behave the same
        // way.
        if (isPremium(context)) {
            return false;
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.prefs_store_month_trial_available), false);
    }

    public static boolean isWeekTrialAvailable(Context context) {
        if (isPremium(context)) {
            return false;
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.prefs_store_week_trial_available), false);
    }

    public static boolean isYearTrialAvailable(Context context) {
        if (isPremium(context)) {
            return false;
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.prefs_store_year_trial_available), false);
    }

    public static boolean isPremium(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.prefs_premium), false);
    }

    public static boolean hasUserPlayed(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.prefs_user_played), false);
    }

    public static boolean hasUserBirthday(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A birthday counts as set once a positive year is stored; the day and month are not
        // checked.
        return prefs.getInt(context.getString(R.string.prefs_user_bday_year), 0) > 0;
    }

    public static String getAgeRating(Context context) {
        int age = getUserAge(context);
        // Ages 0 to 12 get "G", 13 to 17 get "T", and 18 and up get "MA"; with no birthday the age
        // is 0, giving "G".
        if (age <= 12) {
            return "G";
        }
        if (age >= 18) {
            return "MA";
        }

        return "T";
    }

    public static String getLanguage(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(context.getString(R.string.prefs_language), "system");
    }

    public static int getUserAge(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Defaulting to the current year makes a missing birthday give age 0. The age is the year
        // difference only, so a year stored 15 below the current one gives 15 even if that
        // birthday is still to come this year.
        int userYear = prefs.getInt(context.getString(R.string.prefs_user_bday_year), currentYear);

        return currentYear - userYear;
    }

    public static String getCountry(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Empty until setCountry stores an upper-cased code.
        return prefs.getString(context.getString(R.string.prefs_country), "");
    }

    public static String getPremiumPlan(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(context.getString(R.string.prefs_premium_plan), "");
    }
}
