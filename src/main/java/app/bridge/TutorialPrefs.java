package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.base.BackgroundTaskBase;
import app.dao.LanguageDao;
import app.model.GameSettings;
import app.model.LanguageItem;
import app.navigation.Navigator;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ExceptionLogger;

/**
 * Game settings (round and bonus seconds, sounds, vibration) and the first-run flags (adult
 * content, age chosen, tutorial seen), all in the default SharedPreferences, plus the language
 * list. The adult-content flag is the one the deck queries read.
 */
public class TutorialPrefs extends BackgroundTaskBase {

    public static final int DEFAULT_ROUND_SECONDS = 90;
    public static final int DEFAULT_BONUS_SECONDS = 0;
    /**
     * The countdown before a round starts.
     */
    public static final long COUNTDOWN_MILLIS = 7000L;

    public TutorialPrefs(Context context, Navigator navigator) {
        super(context, navigator);
    }

    /**
     * Stores the default game settings on the first start; stored settings are kept.
     */
    public void initialize() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (!prefs.contains(context.getString(R.string.prefs_game_round_seconds))) {
            saveSettings(loadSettings());
        }
    }

    public GameSettings loadSettings() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        GameSettings settings = new GameSettings();
        settings.matchSeconds = prefs.getInt(context.getString(R.string.prefs_game_round_seconds), DEFAULT_ROUND_SECONDS);
        settings.increaseSeconds = prefs.getInt(context.getString(R.string.prefs_game_bonus_seconds), DEFAULT_BONUS_SECONDS);
        settings.sounds = prefs.getBoolean(context.getString(R.string.prefs_game_sounds), true);
        settings.vibrate = prefs.getBoolean(context.getString(R.string.prefs_game_vibrate), true);
        return settings;
    }

    public void saveSettings(GameSettings settings) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(context.getString(R.string.prefs_game_round_seconds), settings.matchSeconds);
        editor.putInt(context.getString(R.string.prefs_game_bonus_seconds), settings.increaseSeconds);
        editor.putBoolean(context.getString(R.string.prefs_game_sounds), settings.sounds);
        editor.putBoolean(context.getString(R.string.prefs_game_vibrate), settings.vibrate);
        editor.apply();
    }

    public long getCountdownMillis() {
        return COUNTDOWN_MILLIS;
    }

    /**
     * The sounds switch of the game settings; SoundPlayer plays nothing while it is off.
     */
    public static boolean isSoundEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                context.getString(R.string.prefs_game_sounds), true);
    }

    public static boolean isAdultContentAllowed(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                context.getString(R.string.prefs_can_show_adult_content), false);
    }

    public static void setAdultContentAllowed(Context context, boolean allowed) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(context.getString(R.string.prefs_can_show_adult_content), allowed);
        editor.apply();
    }

    /**
     * True once the age was confirmed through setLegalAge.
     */
    public static boolean hasAgeSet(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                context.getString(R.string.prefs_age_set), false);
    }

    /**
     * Records that the age was confirmed; adult content follows whether the age is legal.
     */
    public static void setLegalAge(Context context, boolean legalAge) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(context.getString(R.string.prefs_can_show_adult_content), legalAge);
        editor.putBoolean(context.getString(R.string.prefs_age_set), true);
        editor.apply();
    }

    public static boolean isTutorialSeen(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                context.getString(R.string.prefs_tutorial_seen), false);
    }

    public static void setTutorialSeen(Context context, boolean seen) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(context.getString(R.string.prefs_tutorial_seen), seen);
        editor.apply();
    }

    /**
     * Runs on the caller's thread; loadLanguages is the background variant.
     */
    public static List<LanguageItem> getLanguages(Context context) {
        return new LanguageDao(context).getLanguages();
    }

    /**
     * Sends the languages with code 71 from a new thread; on failure the list is null and the flag
     * false.
     */
    public static void loadLanguages(Context context, Navigator navigator) {
        new Thread(() -> {
            List<LanguageItem> languages = null;
            try {
                languages = getLanguages(context);
            } catch (Exception e) {
                ExceptionLogger.logException(e);
            } finally {
                navigator.dispatch(TutorialPrefs.class, 71, languages != null, languages);
            }
        }).start();
    }
}
