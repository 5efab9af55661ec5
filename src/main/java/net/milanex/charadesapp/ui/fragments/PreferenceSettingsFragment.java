package net.milanex.charadesapp.ui.fragments;

import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import app.base.BasePreferenceFragment;

import model.LanguageItem;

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

        try {
            List<LanguageItem> languages = TutorialPrefs.getLanguages(H());

            // Both arrays are filled at the same index, so each name sits at the same position as
            // its symbol.
            String[] languagesToChose = new String[languages.size()];
            String[] languagesToChoseSymbols = new String[languages.size()];

            for (int i=0; i<languages.size(); i++) {
                languagesToChose[i] = languages.get(i).getName();
                languagesToChoseSymbols[i] = languages.get(i).getSymbol();
            }

            languagePreference = (ListPreference) h(l0(R.string.prefs_language));
            languagePreference.setOnPreferenceChangeListener(this);
            languagePreference.R1(languagesToChose);
            languagePreference.T1(languagesToChoseSymbols);

            // Only for users under 18 is the adult preference looked up and given l1(false); for
            // others the field stays null.
            if (UserPrefs.getUserAge(H()) < 18) {
                adultContentPreference = (SwitchPreferenceCompat) h(l0(R.string.prefs_can_show_adult_content));
                adultContentPreference.l1(false);
            }
        } catch (Exception e) {
            // A failure above skips the rest of the setup, so the language list or adult switch
            // may be left unconfigured.
            ExceptionLogger.logException(e);
            e.getMessage();
        }
    }

    //
    // SETTINGS
    //
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        try {
            // Exceptions from setupPreferences are swallowed without logging.
            setupPreferences();
        } catch (Exception e) {
        }
    }

    @Override
    public void addPreferences() throws Exception {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object o) {
        try {
            if (preference == languagePreference) {
                // Only language changes are handled; the cast to BaseActivity throws if the host
                // is another activity, and the catch logs it.
                UserPrefs.setLanguage(H(), (String) o);
                ((BaseActivity)x()).dispatchEvent(this.getClass(), 53, true);
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
            e.getMessage();
        }

        // Returning false keeps the preference library from storing the value itself; the language
        // is saved through UserPrefs instead.
        return false;
    }
}
