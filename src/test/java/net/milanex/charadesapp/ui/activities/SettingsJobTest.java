package net.milanex.charadesapp.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static net.milanex.charadesapp.ui.activities.MainJobTest.knownUser;
import static net.milanex.charadesapp.ui.fragments.MainDorlaviaJobTest.next;
import static net.milanex.charadesapp.ui.fragments.MainDorlaviaJobTest.open;
import static net.milanex.charadesapp.ui.fragments.MainDorlaviaJobTest.tap;

import android.content.Context;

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

/** Job 8: the game settings chosen from the More tab, stored where the game reads them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.start();
        knownUser(app, 16);
    }

    private static void click(SettingsActivity screen, int... ids) throws Exception {
        for (int id : ids) {
            screen.findViewById(id).performClick();
            Screens.settle(20);
        }
    }

    @Test
    public void settingsAreStoredAndReadBackForTheGame() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llSettings).performClick();
        Screens.settle(300);
        RecyclerView menu = main.findViewById(R.id.rvServiceList);
        assertTrue(Screens.until(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 4));
        tap(menu, 0, R.id.container);
        SettingsActivity settings = (SettingsActivity) open(next(SettingsActivity.class));
        assertEquals(SettingsActivity.MatchDuration.TIME_90, settings.matchDuration);
        assertEquals(SettingsActivity.MatchIncrease.TIME_0, settings.increaseAmount);

        click(settings, R.id.cvMatch120, R.id.cvIncreaseMatch5, R.id.stSounds, R.id.stVibrate, R.id.stAdult);
        settings.onBackPressed();
        GameSettings stored = new TutorialPrefs(app, null).loadSettings();
        assertEquals(120, stored.matchSeconds);
        assertEquals(5, stored.increaseSeconds);
        assertFalse(stored.sounds);
        assertFalse(stored.vibrate);
        assertFalse(TutorialPrefs.isSoundEnabled(app));
        assertTrue(TutorialPrefs.isAdultContentAllowed(app));

        // Opened again, the screen shows what was stored; the toolbar's back saves too.
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(SettingsActivity.MatchDuration.TIME_120, settings.matchDuration);
        assertEquals(SettingsActivity.MatchIncrease.TIME_5, settings.increaseAmount);
        assertTrue(settings.stAdult.isChecked());
        click(settings, R.id.cvMatch60, R.id.cvIncreaseMatch10, R.id.stSounds);
        settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        stored = new TutorialPrefs(app, null).loadSettings();
        assertEquals(60, stored.matchSeconds);
        assertEquals(10, stored.increaseSeconds);
        assertTrue(stored.sounds);
    }
}
