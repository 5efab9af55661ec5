/*
 * Opens the settings screen from the home screen's More tab, changes options by tapping their
 * views, and checks what TutorialPrefs has stored after leaving. The click helper taps ids in the
 * order given and settles briefly after each one, so each change is in place before the next tap.
 * The test runs as one sequence in four steps. It first checks the defaults, then makes edits that
 * back saves, then sees the home screen react to the adult-content change. Last, a second settings
 * screen must show the stored values and saves through the toolbar's home item.
 */
package net.milanex.charadesapp.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static net.milanex.charadesapp.ui.activities.MainJobTest.knownUser;
import static net.milanex.charadesapp.ui.fragments.MainDorlaviaJobTest.next;
import static net.milanex.charadesapp.ui.fragments.MainDorlaviaJobTest.open;
import static net.milanex.charadesapp.ui.fragments.MainDorlaviaJobTest.tap;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.bridge.TutorialPrefs;
import app.model.GameSettings;
import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.ui.fragments.MainDorlaviaJobTest;

/** Job 8: the game settings chosen from the More tab, stored where the game reads them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.start();
        knownUser(app, 16);
    }

    /**
     * Ids are tapped in argument order, with a short settle after each so the screen handles one
     * tap before the next.
     */
    private static void click(SettingsActivity screen, int... ids) throws Exception {
        for (int id : ids) {
            Screens.tap(screen.findViewById(id));
            Screens.settle(20);
        }
    }

    @Test
    public void settingsAreStoredAndReadBackForTheGame() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.llSettings));
        Screens.settle(300);
        RecyclerView menu = main.findViewById(R.id.rvServiceList);
        // The More tab's list counts as ready only once its adapter has four rows; row 0 opens
        // settings.
        assertTrue(Screens.until(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 4));
        tap(menu, 0, R.id.container);
        Intent opened = next(SettingsActivity.class);
        SettingsActivity settings = (SettingsActivity) open(opened);
        // With nothing stored yet, the defaults are 90 seconds per match and no increase.
        assertEquals(SettingsActivity.MatchDuration.TIME_90, settings.matchDuration);
        assertEquals(SettingsActivity.MatchIncrease.TIME_0, settings.increaseAmount);

        // Two cards pick 120 seconds and a 5-second increase; the three switches each toggle, and
        // the checks below show sounds and vibrate end up off and adult content on.
        click(settings, R.id.cvMatch120, R.id.cvIncreaseMatch5, R.id.stSounds, R.id.stVibrate, R.id.stAdult);
        // Leaving with back is what writes the choices, which the next lines read back.
        settings.onBackPressed();
        // loadSettings with a null second argument reads the values that were just stored.
        GameSettings stored = new TutorialPrefs(app, null).loadSettings();
        assertEquals(120, stored.matchSeconds);
        assertEquals(5, stored.increaseSeconds);
        assertFalse(stored.sounds);
        assertFalse(stored.vibrate);
        // The static sound flag agrees with the loaded settings.
        assertFalse(TutorialPrefs.isSoundEnabled(app));
        assertTrue(TutorialPrefs.isAdultContentAllowed(app));
        // Adult content changed: the More tab hears it and the home screen starts again with the adult deck.
        shadowOf(main).receiveResult(opened, shadowOf(settings).getResultCode(), null);
        // The home screen finishes and queues a new MainActivity, which is opened next.
        assertTrue(main.isFinishing());
        MainActivity reloaded = (MainActivity) open(next(MainActivity.class));
        // The Night Out deck appears only once adult content is allowed, so its presence shows the
        // reload used the new setting.
        assertTrue(Screens.until(() -> MainDorlaviaJobTest.deckNames(reloaded.findViewById(R.id.rvDorlavia)).contains("Night Out")));

        // Opened again, the screen shows what was stored; the toolbar's back saves too.
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(SettingsActivity.MatchDuration.TIME_120, settings.matchDuration);
        assertEquals(SettingsActivity.MatchIncrease.TIME_5, settings.increaseAmount);
        assertTrue(settings.stAdult.isChecked());
        // 60 seconds and a 10-second increase replace the stored values, and toggling sounds again
        // turns it back on.
        click(settings, R.id.cvMatch60, R.id.cvIncreaseMatch10, R.id.stSounds);
        // The toolbar's home item saves the same way the back button does.
        settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        stored = new TutorialPrefs(app, null).loadSettings();
        assertEquals(60, stored.matchSeconds);
        assertEquals(10, stored.increaseSeconds);
        assertTrue(stored.sounds);
    }
}
