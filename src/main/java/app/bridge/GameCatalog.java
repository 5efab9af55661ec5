/*
 * Keeps the endgame-promotion preferences and builds the promoted-game lists shown to the player.
 * getAvailableGames, getDrinkOrDareGames and getAllGames each create fresh PromotedGame entries,
 * and the Hey Dare deck flag from AppSettings decides whether the drinkDare entry exists. Each
 * list then keeps only the entries that supportsLanguage accepts for the language stored in
 * UserPrefs. The static preference methods key settings by resource id, except getPrefBoolean and
 * setPrefBoolean, which take a raw key string.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.base.BackgroundTaskBase;
import app.dorlavia.database.PrefsWriter;
import app.model.LanguageItem;
import app.model.PromotedGame;
import app.navigation.Navigator;

import java.util.ArrayList;
import java.util.List;

import net.milanex.charadesapp.R;

public class GameCatalog extends BackgroundTaskBase {

    public GameCatalog(Context context, Navigator engineHandle) {
        super(context, engineHandle);
    }

    /**
     * Reads true while unset, so this reports true until setCanShowEndgame(false) is written.
     */
    public static boolean canShowEndgame(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                context.getString(R.string.prefs_artgs_can_show_endgame), true);
    }

    /**
     * Writes 0 to the counter that incrementGameCount raises; both use the same resource key.
     */
    public static void resetGameCount(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(context.getString(R.string.prefs_artgs_count_to_show_game), 0);
        editor.apply();
    }

    /**
     * Reads the count, starting from 0 when unset, adds one and applies. apply() makes the new
     * count readable at once.
     */
    public static void incrementGameCount(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        int count = prefs.getInt(context.getString(R.string.prefs_artgs_count_to_show_game), 0);
        editor.putInt(context.getString(R.string.prefs_artgs_count_to_show_game), count + 1);
        editor.apply();
    }

    /**
     * Takes the key string itself rather than a resource id, and reads false while unset, unlike
     * canShowEndgame, which reads true.
     */
    public static boolean getPrefBoolean(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    /**
     * Goes through PrefsWriter with the same resource id that canShowEndgame reads.
     */
    public static void setCanShowEndgame(Context context, boolean value) {
        PrefsWriter.putBoolean(
                context,
                R.string.prefs_artgs_can_show_endgame,
                PreferenceManager.getDefaultSharedPreferences(context).edit(),
                value);
    }

    /**
     * Raw-key counterpart of getPrefBoolean, writing with apply() on a fresh editor.
     */
    public static void setPrefBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Holds at most one game: the drinkDare entry when the Hey Dare deck flag is on, otherwise wosh.
     * With the flag off and language "de", neither entry lists de, so the result is empty.
     */
    public List<PromotedGame> getAvailableGames() {
        List<PromotedGame> allGames = new ArrayList<>();

        // The flag reads true while unset, so a fresh install takes this branch.
        if (AppSettings.isHeyDareDeckEnabled(context)) {
            PromotedGame drinkDare = new PromotedGame();
            drinkDare.title = getString(R.string.artgs_game_drinkordare);
            drinkDare.categoryName = getString(R.string.artgs_cat_drinkordare);
            drinkDare.iconResId = R.drawable.artgs_game_drinkordare;
            drinkDare.packageName = getString(R.string.drinkordare_package);
            drinkDare.highlighted = false;
            allGames.add(drinkDare.addLanguage(LanguageItem.LanguageCode.en)
                    .addLanguage(LanguageItem.LanguageCode.pt)
                    .addLanguage(LanguageItem.LanguageCode.es));
        } else {
            // wosh lists seven languages. Example: with the flag off and language fr the result is
            // [wosh], and with the flag on and fr it is empty.
            PromotedGame wosh = new PromotedGame();
            wosh.title = getString(R.string.artgs_game_wosh);
            wosh.categoryName = getString(R.string.artgs_cat_wosh);
            wosh.iconResId = R.drawable.artgs_game_wosh;
            wosh.packageName = getString(R.string.wosh_package);
            wosh.highlighted = false;
            allGames.add(wosh.addLanguage(LanguageItem.LanguageCode.en)
                    .addLanguage(LanguageItem.LanguageCode.pt)
                    .addLanguage(LanguageItem.LanguageCode.es)
                    .addLanguage(LanguageItem.LanguageCode.fr)
                    .addLanguage(LanguageItem.LanguageCode.it)
                    .addLanguage(LanguageItem.LanguageCode.in)
                    .addLanguage(LanguageItem.LanguageCode.ms));
        }

        // Keep only games available in the current language
        List<PromotedGame> filtered = new ArrayList<>();
        String lang = UserPrefs.getLanguage(context);
        // The language is read once and each entry is tested against it. A language no entry
        // supports yields an empty list, never null.
        for (PromotedGame game : allGames) {
            if (game.supportsLanguage(lang)) {
                filtered.add(game);
            }
        }
        return filtered;
    }

    /**
     * Empty whenever the Hey Dare deck flag is off or the language is not en, pt or es.
     */
    public List<PromotedGame> getDrinkOrDareGames() {
        List<PromotedGame> allGames = new ArrayList<>();
        // The list never holds wosh. Example: with the flag on and language pt, the result is one
        // drinkDare entry.
        if (AppSettings.isHeyDareDeckEnabled(context)) {
            PromotedGame drinkDare = new PromotedGame();
            drinkDare.title = getString(R.string.artgs_game_drinkordare);
            drinkDare.categoryName = getString(R.string.artgs_cat_drinkordare);
            drinkDare.iconResId = R.drawable.artgs_game_drinkordare;
            drinkDare.packageName = getString(R.string.drinkordare_package);
            drinkDare.highlighted = false;
            allGames.add(drinkDare.addLanguage(LanguageItem.LanguageCode.en)
                    .addLanguage(LanguageItem.LanguageCode.pt)
                    .addLanguage(LanguageItem.LanguageCode.es));
        }

        List<PromotedGame> filtered = new ArrayList<>();
        String lang = UserPrefs.getLanguage(context);
        for (PromotedGame game : allGames) {
            if (game.supportsLanguage(lang)) {
                filtered.add(game);
            }
        }
        return filtered;
    }

    /**
     * Unlike getAvailableGames, wosh is always built, and drinkDare goes in front of it when the
     * flag is on. With the flag on: en gives [drinkDare, wosh], it gives [wosh] and de gives an
     * empty list.
     */
    public List<PromotedGame> getAllGames() {
        List<PromotedGame> allGames = new ArrayList<>();

        if (AppSettings.isHeyDareDeckEnabled(context)) {
            PromotedGame drinkDare = new PromotedGame();
            drinkDare.title = getString(R.string.artgs_game_drinkordare);
            drinkDare.categoryName = getString(R.string.artgs_cat_drinkordare);
            drinkDare.iconResId = R.drawable.artgs_game_drinkordare;
            drinkDare.packageName = getString(R.string.drinkordare_package);
            drinkDare.highlighted = false;
            allGames.add(drinkDare.addLanguage(LanguageItem.LanguageCode.en)
                    .addLanguage(LanguageItem.LanguageCode.pt)
                    .addLanguage(LanguageItem.LanguageCode.es));
        }


        // A new PromotedGame is created on each call, so changing a returned entry does not affect
        // later lists.
        PromotedGame wosh = new PromotedGame();
        wosh.title = getString(R.string.artgs_game_wosh);
        wosh.categoryName = getString(R.string.artgs_cat_wosh);
        wosh.iconResId = R.drawable.artgs_game_wosh;
        wosh.packageName = getString(R.string.wosh_package);
        wosh.highlighted = false;
        allGames.add(wosh.addLanguage(LanguageItem.LanguageCode.en)
                .addLanguage(LanguageItem.LanguageCode.pt)
                .addLanguage(LanguageItem.LanguageCode.es)
                .addLanguage(LanguageItem.LanguageCode.fr)
                .addLanguage(LanguageItem.LanguageCode.it)
                .addLanguage(LanguageItem.LanguageCode.in)
                .addLanguage(LanguageItem.LanguageCode.ms));

        // Filtering keeps insertion order, so drinkDare stays ahead of wosh when both pass.
        List<PromotedGame> filtered = new ArrayList<>();
        String lang = UserPrefs.getLanguage(context);
        for (PromotedGame game : allGames) {
            if (game.supportsLanguage(lang)) {
                filtered.add(game);
            }
        }
        return filtered;
    }
}
