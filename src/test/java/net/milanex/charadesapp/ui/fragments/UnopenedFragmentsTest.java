/*
 * Builds SettingsContainerActivity straight from its intent and checks both fragments it hosts.
 * The game preferences leave adult content unchecked for a user born in 2012. The round-time cards
 * color the chosen match time and increase. Picking Spanish from the language dialog stores "es",
 * raises the container's static settingsChanged flag, replaces the preferences fragment, and makes
 * back return RESULT_OK. The hosted helper waits for a fragment found by its string-resource tag
 * to have a view before the test touches it.
 */
package net.milanex.charadesapp.ui.fragments;

import static net.milanex.charadesapp.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.bridge.UserPrefs;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.ui.activities.JobFlow;
import net.milanex.charadesapp.ui.activities.SettingsContainerActivity;

/**
 * Fragments that nothing in the app's menus reaches: the settings container's game preferences and
 * round times, in the container that hosts them. (MainShopFragment is in PurchaseScreensTest,
 * MainNewShopFragment with PremiumAsScreenActivity in UnopenedScreensTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class UnopenedFragmentsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.start();
        // The flag is static, so it outlives each test's activity; resetting it stops a change
        // from an earlier test from satisfying the check that a change was made here.
        SettingsContainerActivity.settingsChanged = false;
    }

    @Test
    public void settingsContainerHostsTheGamePreferencesAndTheRoundTimes() throws Exception {
        // Set before the container is built, so its fragments meet a user under 18 from the start.
        UserPrefs.setUserBirthday(app, 1, 1, 2012);
        // Nothing in the app opens the container: it is started by its intent.
        SettingsContainerActivity container = Robolectric.buildActivity(SettingsContainerActivity.class).setup().get();
        PreferenceSettingsFragment preferences = (PreferenceSettingsFragment) hosted(container, R.string.frag_id_game_preference);
        SettingsFragment times = (SettingsFragment) hosted(container, R.string.frag_id_time_preference);
        assertFalse(preferences.adultContentPreference.isChecked()); // under 18
        Screens.seen(times.cvMatch60);
        times.setMatchTime(SettingsFragment.MatchTime.TIME_120);
        times.setIncreaseMatchTime(SettingsFragment.IncreaseMatchTime.TIME_5);
        // The chosen card of each group takes colorPrimary and the others colorGrey2; each pair of
        // checks below compares one chosen and one unchosen card.
        int selected = ContextCompat.getColor(app, R.color.colorPrimary);
        int other = ContextCompat.getColor(app, R.color.colorGrey2);
        // getCardBackgroundColor returns a ColorStateList, so its default color is what gets
        // compared.
        assertEquals(selected, times.cvMatch120.getCardBackgroundColor().getDefaultColor());
        assertEquals(other, times.cvMatch60.getCardBackgroundColor().getDefaultColor());
        assertEquals(selected, times.cvIncreaseMatch5.getCardBackgroundColor().getDefaultColor());
        assertEquals(other, times.cvIncreaseMatch0.getCardBackgroundColor().getDefaultColor());

        Screens.tap(JobFlow.textView(preferences.getView(), app.getString(R.string.more_services_country)));
        // Tapping the country row opens the language list as a dialog, and the latest dialog is
        // that list.
        Dialog languages = ShadowDialog.getLatestDialog();
        Screens.tap(JobFlow.textView(languages.getWindow().getDecorView(), "Español"));
        JobFlow.advance(1000); // a list shows the press, then takes the click

        assertEquals("es", UserPrefs.getLanguage(app));
        assertTrue(SettingsContainerActivity.settingsChanged);
        // A comparison by identity: a different instance under the same tag means the container
        // built a fresh preferences fragment after the language changed.
        assertTrue(until(() -> hosted(container, R.string.frag_id_game_preference) != preferences)); // rebuilt
        container.onBackPressed();
        // Back after a changed setting gives RESULT_OK to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(container).getResultCode());
    }

    /** The fragment that the container shows under the tag, once its view is up. */
    private static Fragment hosted(FragmentActivity host, int tag) throws Exception {
        // The tag is a string resource id, resolved to text for the lookup. Asserting on until
        // makes a fragment that never appears, or never gets its view, fail here rather than hand
        // back null.
        assertTrue(until(() -> host.getSupportFragmentManager().findFragmentByTag(host.getString(tag)) != null
                && host.getSupportFragmentManager().findFragmentByTag(host.getString(tag)).getView() != null));
        return host.getSupportFragmentManager().findFragmentByTag(host.getString(tag));
    }
}
