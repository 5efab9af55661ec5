package net.milanex.charadesapp.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import app.bridge.UserPrefs;

import java.util.Locale;

/**
 * Wraps a base context so that its resources resolve in the language the user saved
 * (UserPrefs.getLanguage). While no language is saved ("system") the device locale is kept.
 */
public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context) {
        String language = UserPrefs.getLanguage(context);
        if (language == null || language.isEmpty() || language.equals("system")) {
            return new LocaleContextWrapper(context);
        }

        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return new LocaleContextWrapper(context.createConfigurationContext(configuration));
    }
}
