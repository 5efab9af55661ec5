/*
 * Central access point for app themes. The selected theme sku lives in the default shared
 * preferences under prefs_app_theme, theme ownership lives in ThemeDao, and preview timestamps
 * live in PreviewThemeDao. Loader methods query a DAO and hand results to a Navigator through
 * dispatch with event codes 61 (unbought or all themes), 62 (bought themes) and 64 (preview date).
 * The Async variants run the same work on a new plain Thread, so dispatch then happens off the
 * main thread. The getters map the saved sku to style, drawable, color resource or resolved color
 * values, and unknown skus fall to the default case.
 */
package net.milanex.charadesapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import app.dao.PreviewThemeDao;
import app.dao.ThemeDao;

import app.navigation.Navigator;

import app.model.PreviewTheme;
import app.model.Theme;

import java.util.List;

import net.milanex.charadesapp.R;

public class ThemeUtils {

    public static final String THEME_DEFAULT = "theme_default";

    public static final String THEME_DARK = "theme_dark";

    public static final String THEME_PRINCESS = "theme_princess";

    public static final String THEME_FROG = "theme_frog";

    /**
     * Dispatches only the themes not yet bought, under event 61, on the calling thread.
     */
    public static void loadAllThemes(Context context, Navigator toolFlow) {
        ThemeDao themeDao = new ThemeDao(context);

        List<Theme> list = themeDao.getUnboughtThemes();
        toolFlow.dispatch(ThemeUtils.class, 61, true, list);
    }

    /**
     * Each call starts a new thread; results arrive through dispatch on that thread, not the UI
     * thread.
     */
    public static void loadAllThemesAsync(Context context, Navigator toolbox) {
        new Thread(() -> loadAllThemes(context, toolbox)).start();
    }

    /**
     * Same flow as loadAllThemes, but with bought themes under event 62.
     */
    public static void loadOwnThemes(Context context, Navigator toolFlow) {
        ThemeDao themeDao = new ThemeDao(context);

        List<Theme> list = themeDao.getBoughtThemes();
        toolFlow.dispatch(ThemeUtils.class, 62, true, list);
    }

    public static void loadOwnThemesAsync(Context context, Navigator toolbox) {
        new Thread(() -> loadOwnThemes(context, toolbox)).start();
    }

    /**
     * Dispatches every theme row (unfiltered query) under the same event 61 that loadAllThemes
     * uses, so receivers cannot tell the two lists apart by code.
     */
    public static void loadThemes(Context context, Navigator toolbox) {
        ThemeDao themeDao = new ThemeDao(context);

        List<Theme> list = themeDao.query(null, null);
        toolbox.dispatch(ThemeUtils.class, 61, true, list);
    }

    public static void fetchThemes(Context context, Navigator toolbox) {
        loadThemes(context, toolbox);
    }

    public static void fetchThemesAsync(Context context, Navigator toolbox) {
        new Thread(() -> loadThemes(context, toolbox)).start();
    }

    /**
     * Same unfiltered query as loadThemes, returned to the caller instead of dispatched.
     */
    public static List<Theme> listThemes(Context context) {
        ThemeDao themeDao = new ThemeDao(context);

        return themeDao.query(null, null);
    }

    /**
     * Rewrites bought flags from currentTheme. The default sku is always marked bought; any other
     * record is marked bought only when its sku equals currentTheme exactly, which is
     * case-sensitive. If the saved sku belongs to a record that is not currentTheme, the saved
     * choice reverts to the default. Example: with saved theme_dark and currentTheme theme_frog,
     * dark becomes unbought and the prefs switch to default, while frog becomes bought.
     */
    public static void applyThemeSelection(Context context, String currentTheme, List<Theme> themes) {
        ThemeDao themeDao = new ThemeDao(context);

        // theme currently stored in the shared prefs
        String savedTheme = getSavedTheme(context);

        for(Theme record : themes) {
            if(record.getSku().equalsIgnoreCase(THEME_DEFAULT)) { // always bought
                themeDao.setBoughtBySku(record.getSku(), true);
                continue;
            }

            boolean isSelected = record.getSku().equals(currentTheme);

            if(record.getSku().equalsIgnoreCase(savedTheme)) {
                if(!isSelected) {
                    // saves the default selection to the prefs
                    saveTheme(context, THEME_DEFAULT);
                }
            }

            themeDao.setBoughtBySku(record.getSku(), isSelected);
        }
    }

    public static boolean isDarkTheme(String sku) {
        return sku.equalsIgnoreCase(THEME_DARK);
    }

    public static boolean isPrincessTheme(String sku) {
        return sku.equalsIgnoreCase(THEME_PRINCESS);
    }

    public static boolean isFrogTheme(String sku) {
        return sku.equalsIgnoreCase(THEME_FROG);
    }

    public static boolean isDefaultTheme(String sku) {
        return sku.equalsIgnoreCase(THEME_DEFAULT);
    }

    /**
     * Falls back to THEME_DEFAULT when nothing is stored.
     */
    public static String getSavedTheme(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        return prefs.getString(context.getString(R.string.prefs_app_theme), THEME_DEFAULT);
    }

    /**
     * Deletion runs on a new thread, and the caller gets no completion signal.
     */
    public static void clearThemeDataAsync(Context context) {
        new Thread(() -> clearThemeData(context)).start();
    }

    public static void clearThemeData(Context context) {
        PreviewThemeDao dao = new PreviewThemeDao(context);

        dao.deleteOldPreviews();
    }

    /**
     * apply updates the in-memory prefs at once and writes to disk in the background, so
     * getSavedTheme sees the new value immediately.
     */
    public static void saveTheme(Context context, String theme) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.prefs_app_theme), theme);

        editor.apply();
    }

    public static void saveRecordAsync(Context context, Theme theme) {
        new Thread(() -> saveRecord(context, theme)).start();
    }

    public static void saveRecord(Context context, Theme theme) {
        // Records the theme id with the current local time in ISO format.
        PreviewTheme previewTheme = new PreviewTheme(theme.getId(), DateUtils.getCurrentDateTime());

        PreviewThemeDao dao = new PreviewThemeDao(context);

        dao.insert(previewTheme);
    }

    public static void fetchThemeByIdAsync(Context context, Navigator toolbox, int id) {
        new Thread(() -> fetchThemeById(context, id, toolbox)).start();
    }

    public static void fetchThemeById(Context context, int id, Navigator toolbox) {
        PreviewThemeDao dao = new PreviewThemeDao(context);

        PreviewTheme record = dao.findById(id);

        // cria um objeto vazio caso não exista nada no banco de dados
        String result = record != null ? record.getDate() : "";

        // With no stored preview for id, event 64 carries false and an empty date.
        toolbox.dispatch(ThemeUtils.class, 64, record != null, result);
    }

    /**
     * Resolves the attribute in the context's current theme, following references, and returns the
     * raw data, which is a color int for color attributes. An unresolved attribute leaves the new
     * TypedValue's data at 0.
     */
    public static int getThemeAttributeValue(Context context, int attributeId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attributeId, typedValue, true);
        return typedValue.data;
    }

    /**
     * A switch on a String compares case-sensitively, unlike the isXxxTheme helpers, so only the
     * exact constants select a non-default style.
     */
    public static int getThemeStyleRes(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        String selectedTheme = prefs.getString(context.getString(R.string.prefs_app_theme), THEME_DEFAULT);

        switch(selectedTheme) {
            case THEME_PRINCESS:
                return R.style.AppPrincessTheme;

            case THEME_DARK:
                return R.style.AppBlackTheme;

            case THEME_FROG:
                return R.style.AppFrogTheme;

            default:
                return R.style.AppDefaultTheme;
        }
    }

    /**
     * Reads the attribute from the AppTheme style, not from the saved theme, and returns its
     * resource id, or 0 if it is absent.
     */
    public static int getThemeAttributeResourceId(Context context, @AttrRes int attributeResourceId) {
        TypedArray array =
                context.getTheme()
                        .obtainStyledAttributes(R.style.AppTheme, new int[] {attributeResourceId});

        int resourceId = array.getResourceId(0, 0);
        array.recycle();

        return resourceId;
    }

    public static int getButtonDrawable(Context context) {
        String currentTheme = getSavedTheme(context);

        switch(currentTheme) {
            case THEME_DARK:
                return R.drawable.intro_black_theme_button;

            case THEME_PRINCESS:
                return R.drawable.intro_princess_button;

            case THEME_FROG:
                return R.drawable.intro_frog_button;

            default:
                return R.drawable.intro_primary_button;
        }
    }

    // recurso - id da cor primaria
    public static int getPrimaryColorRes(Context context) {
        // The dark theme uses the platform white resource as its primary color.
        String currentTheme = getSavedTheme(context);

        switch(currentTheme) {
            case THEME_DARK:
                return android.R.color.white;

            case THEME_PRINCESS:
                return R.color.colorPrincessThemePrimary;

            case THEME_FROG:
                return R.color.colorFrogThemePrimary;

            default:
                return R.color.colorPrimary;
        }
    }

    /**
     * Returns a color resource id, not a resolved color; only the dark theme differs from white.
     */
    public static int getToolbarTextColor(Context context) {
        String currentTheme = getSavedTheme(context);

        switch(currentTheme) {
            case THEME_DARK:
                return R.color.colorGrey6;

            default:
                return android.R.color.white;
        }
    }

    /**
     * Unlike getPrimaryColorRes, this returns a resolved color int. The default case reads
     * colorPrimary from the context's current theme rather than a fixed resource, so it follows
     * whatever theme that context has applied.
     */
    public static int getPrimaryColor(Context context) {
        String currentTheme = getSavedTheme(context);

        switch(currentTheme) {
            case THEME_PRINCESS:
            {
                int color = ContextCompat.getColor(context, R.color.colorPrincessThemePrimary);
                return color;
            }

            case THEME_DARK:
            {
                int color = ContextCompat.getColor(context, R.color.colorBlackThemePrimary);
                return color;
            }

            case THEME_FROG:
            {
                int color = ContextCompat.getColor(context, R.color.colorFrogThemePrimary);
                return color;
            }

            default:
            {
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = context.getTheme();
                theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
                return typedValue.data;
            }
        }
    }

    /**
     * This helper and the other isXxxThemeActive helpers compare the saved sku case-insensitively.
     */
    public static boolean isDarkThemeActive(Context context) {
        String savedTheme = getSavedTheme(context);

        return savedTheme.equalsIgnoreCase(THEME_DARK);
    }

    public static boolean isPrincessThemeActive(Context context) {
        String savedTheme = getSavedTheme(context);

        return savedTheme.equalsIgnoreCase(THEME_PRINCESS);
    }

    public static boolean isFrogThemeActive(Context context) {
        String savedTheme = getSavedTheme(context);

        return savedTheme.equalsIgnoreCase(THEME_FROG);
    }

    public static boolean isDefaultThemeActive(Context context) {
        String savedTheme = getSavedTheme(context);

        return savedTheme.equalsIgnoreCase(THEME_DEFAULT);
    }
}
