package net.milanex.charadesapp.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.Normalizer;

/**
 * Opens web pages, other apps and their store pages with intents, and holds small helpers for
 * units, string resources by name, the keyboard, search text and prices.
 */
public class LinkOpener {

    /** A price text split into its currency sign or code and the amount. */
    public static class PriceInfo {
        public String currency;
        public String price;
    }

    // region LINKS

    /** Opens a web address, or, for anything else, the store page of that package name. */
    public static void open(Context context, String target) {
        if (target.contains("://")) {
            openUrl(context, target);
        } else {
            openStorePage(context, target);
        }
    }

    public static void openUrl(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    /** Opens the package's store page in the store app, or in the browser without one. */
    public static void openStorePage(Context context, String packageName) {
        try {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void openStore(Context context, String packageName) {
        openStorePage(context, packageName);
    }

    public static void openStoreLink(Context context, String packageName) {
        openStorePage(context, packageName);
    }

    public static void openAppInStore(Context context, String packageName) {
        openStorePage(context, packageName);
    }

    /** Starts the installed app, or opens its store page when it is not installed. */
    public static void openApp(Context context, String packageName) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch == null) {
            openStorePage(context, packageName);
        } else {
            start(context, launch);
        }
    }

    public static void openPackage(Context context, String packageName) {
        openApp(context, packageName);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // endregion

    // region HELPERS

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The string resource with this name, or "" when there is none. */
    public static String getStringByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /** The string resource named by key, or the key itself when there is none. */
    public static String resolveName(Context context, String key) {
        if (key == null) return null;
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? key : context.getString(id);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The text without accents, e.g. "São" -> "Sao", for search. */
    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /** Slides the view in from the right edge of the screen after delay ms. */
    public static void slideIn(Context context, View view, long delay) {
        view.setTranslationX(context.getResources().getDisplayMetrics().widthPixels);
        view.animate().translationX(0f).setStartDelay(delay).setDuration(300).start();
    }

    /** A colour as Color.parseColor reads it: "ffffff" and "#ffffff" both give "#ffffff". */
    public static String toColorString(String color) {
        String value = color.trim();
        return value.startsWith("#") ? value : "#" + value;
    }

    /**
     * Splits a price such as "$4.99" or "4,99 €" at its digits: price "4.99" / "4,99", currency
     * "$" / "€". Null when the text has no digit.
     */
    public static PriceInfo parsePrice(String text) {
        if (text == null) return null;
        int first = -1;
        int last = -1;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                if (first < 0) first = i;
                last = i;
            }
        }
        if (first < 0) return null;
        PriceInfo info = new PriceInfo();
        info.price = text.substring(first, last + 1);
        info.currency = (text.substring(0, first) + text.substring(last + 1)).trim();
        return info;
    }

    // endregion
}
