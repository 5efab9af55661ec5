package app.dorlavia.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Writes one boolean preference whose key is a string resource and applies the editor.
 */
public class PrefsWriter {

    public static void putBoolean(Context context, int keyResId, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(context.getString(keyResId), value);
        editor.apply();
    }

    public static void save(Context context, int keyResId, SharedPreferences.Editor editor, boolean value) {
        putBoolean(context, keyResId, editor, value);
    }
}
