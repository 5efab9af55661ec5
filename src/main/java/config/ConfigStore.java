package config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Saves app settings as flags in the default shared preferences: save(key) marks the setting
 * under that key as set.
 */
public class ConfigStore {

	private final SharedPreferences prefs;

	private ConfigStore(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static ConfigStore getInstance(Context context) {
		return new ConfigStore(context);
	}

	public void save(String prefsKey) {
		prefs.edit().putBoolean(prefsKey, true).apply();
	}
}
