/*
 * Builds a settings screen from the preference_settings XML. onCreatePreferences loads the
 * preference tree, and onCreate fills the language list from TutorialPrefs and unchecks the adult
 * switch for young users. A change of language is stored through UserPrefs and reported to the
 * hosting activity. Failures in each of these steps are logged through ExceptionLogger rather than
 * thrown.
 */
package net.milanex.charadesapp.ui.fragments;

import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import app.base.BasePreferenceFragment;

import app.model.LanguageItem;

import app.bridge.UserPrefs;
import app.bridge.TutorialPrefs;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.util.ExceptionLogger;

public class PreferenceSettingsFragment extends BasePreferenceFragment implements Preference.OnPreferenceChangeListener {

    //
    // VIEW
    //
    public ListPreference languagePreference;
    public SwitchPreferenceCompat adultContentPreference;

    public static PreferenceSettingsFragment newInstance() {
        return new PreferenceSettingsFragment();
    }

    //
    // GENERAL
    //

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception skips the remaining setup steps and is only logged. For example, a missing
        // key makes findPreference return null, and the next call on it fails.
        try {
            List<LanguageItem> languages = TutorialPrefs.getLanguages(getContext());

            // The two arrays run in parallel: index i holds the name shown to the user and the
            // code saved as the value. Three languages give two arrays of length three; an empty
            // list gives an empty choice list.
            String[] languagesToChose = new String[languages.size()];
            String[] languagesToChoseSymbols = new String[languages.size()];

            for (int i=0; i<languages.size(); i++) {
                languagesToChose[i] = languages.get(i).getName();
                languagesToChoseSymbols[i] = languages.get(i).getCode();
            }

            languagePreference = (ListPreference) findPreference(getString(R.string.prefs_language));
            languagePreference.setOnPreferenceChangeListener(this);
            languagePreference.setEntries(languagesToChose);
            languagePreference.setEntryValues(languagesToChoseSymbols);

            // Only for users under 18 is the adult preference looked up and given setChecked(false); for
            // others the field stays null.
            if (UserPrefs.getUserAge(getContext()) < 18) {
                adultContentPreference = (SwitchPreferenceCompat) findPreference(getString(R.string.prefs_can_show_adult_content));
                adultContentPreference.setChecked(false);
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    //
    // SETTINGS
    //
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        try {
            setupPreferences();
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    @Override
    public void addPreferences() throws Exception {
        addPreferencesFromResource(R.xml.preference_settings);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object o) {
        try {
            // The preference is compared by identity with the field set in onCreate, so this
            // branch only sees changes to the language list.
            if (preference == languagePreference) {
                // The new value is one of the language codes set as entry values in onCreate. The
                // activity is then sent message 53; it must be a BaseActivity, or the cast fails
                // and the failure is logged.
                UserPrefs.setLanguage(getContext(), (String) o);
                ((BaseActivity)getActivity()).dispatch(this.getClass(), 53, true);
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }

        // Returning false tells the preference library not to store the new value itself, so the
        // language is saved only through UserPrefs.setLanguage.
        return false;
    }
}
