package net.milanex.charadesapp.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bridge.UserPrefs;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.ui.activities.SettingsContainerActivity;

/**
 * Fragments that nothing in the app shows, hosted as their code expects, doing their own job.
 * (MainShopFragment is in PurchaseScreensTest, MainNewShopFragment with PremiumAsScreenActivity in
 * UnopenedScreensTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class UnopenedFragmentsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.start();
        SettingsContainerActivity.settingsChanged = false;
    }

    @Test
    public void preferenceScreenInTheSettingsContainerChangesTheLanguage() {
        UserPrefs.setUserBirthday(app, 1, 1, 2012);
        SettingsContainerActivity container = Robolectric.buildActivity(SettingsContainerActivity.class).setup().get();
        PreferenceSettingsFragment preferences = new PreferenceSettingsFragment();
        container.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, preferences, app.getString(R.string.frag_id_game_preference)).commitNow();
        assertTrue(preferences.languagePreference.getEntryValues().length > 1);
        assertFalse(preferences.adultContentPreference.isChecked());

        preferences.languagePreference.callChangeListener("es");

        assertEquals("es", UserPrefs.getLanguage2(app));
        assertTrue(SettingsContainerActivity.settingsChanged);
        container.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(container).getResultCode());
    }

    @Test
    public void gameSettingsFragmentHighlightsTheChosenTimes() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingsFragment settings = new SettingsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();

        settings.setMatchTime(SettingsFragment.MatchTime.TIME_120);
        settings.setIncreaseMatchTime(SettingsFragment.IncreaseMatchTime.TIME_5);

        int selected = ContextCompat.getColor(app, R.color.colorPrimary);
        int other = ContextCompat.getColor(app, R.color.colorGrey2);
        assertEquals(selected, settings.cvMatch120.getCardBackgroundColor().getDefaultColor());
        assertEquals(other, settings.cvMatch60.getCardBackgroundColor().getDefaultColor());
        assertEquals(selected, settings.cvIncreaseMatch5.getCardBackgroundColor().getDefaultColor());
        assertEquals(other, settings.cvIncreaseMatch0.getCardBackgroundColor().getDefaultColor());
    }
}
