package net.milanex.charadesapp.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.startup.InitializationProvider;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import app.bridge.AppSettings;
import app.bridge.UserPrefs;
import app.model.Session;
import net.milanex.charadesapp.AppStart;
import net.milanex.charadesapp.AppTests;
import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.util.DateUtils;

/**
 * Job 5: the home screen, its bottom-bar tabs, toolbar actions and the paywall rule on start; job
 * 11: the session rule when the user comes back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppTests.reset();
    }

    /** Stores a birthday for the given age and a country, as the first-run screens do. */
    public static void knownUser(Context app, int age) {
        UserPrefs.setUserBirthday(app, 1, 1, Calendar.getInstance().get(Calendar.YEAR) - age);
        UserPrefs.setCountry(app, "us");
    }

    /** The simple names of the fragments shown on the home screen. */
    static String shown(MainActivity main) {
        StringBuilder names = new StringBuilder();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                names.append(fragment.getClass().getSimpleName());
            }
        }
        return names.toString();
    }

    @Test
    public void homeSwitchesTabsAndOpensShopSearchAndRemoveAds() throws Exception {
        knownUser(app, 16);
        MainActivity main = (MainActivity) AppStart.launch(30000);
        Screens.settle(300);
        assertEquals("MainDorlaviaFragment", shown(main));
        assertEquals(null, Screens.nextStarted());

        int[] tabs = {R.id.llCustom, R.id.llStatistics, R.id.llSettings, R.id.llPlay};
        String[] fragments = {"MainCustomFragment", "MainStatisticsFragment", "MainSettingsFragment", "MainDorlaviaFragment"};
        for (int i = 0; i < tabs.length; i++) {
            Screens.tap(main.findViewById(tabs[i]));
            Screens.settle(400);
            assertEquals(fragments[i], shown(main));
        }
        // Back on Play, the toolbar with the search and remove-ads actions is in place again.
        assertEquals(0f, main.findViewById(R.id.toolbar).getTranslationY(), 0f);

        Screens.tap(main.findViewById(R.id.llShop));
        assertTrue(Screens.untilStarted(PaywallActivity.class));
        main.onOptionsItemSelected(new RoboMenuItem(R.id.mnuSearch));
        assertEquals(SearchCharadeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(((Toolbar) main.findViewById(R.id.toolbar)).getNavigationIcon() != null);
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(RemoveAdsActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void paywallOpensOnStartFromAge20UnlessPremiumOrThai() throws Exception {
        Screens.start();
        assertTrue(opensPaywall(20, "en"));
        assertFalse(opensPaywall(19, "en"));
        assertFalse(opensPaywall(30, "th"));

        Screens.buy("premium_month");
        assertTrue(Screens.until(() -> UserPrefs.isPremium(app)));
        assertFalse(opensPaywall(30, "en"));
    }

    private boolean opensPaywall(int age, String language) throws Exception {
        knownUser(app, age);
        UserPrefs.setLanguage(app, language);
        while (Screens.nextStarted() != null) {
            // drops the screens asked for before this start
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(PaywallIntroV2Activity.class.getName());
    }

    /**
     * Job 11 as the app does it: the manifest's startup provider starts the process lifecycle,
     * which follows the screens; back after 30 minutes or more, the observer that the Application
     * registered resets the session. The only test that starts the process lifecycle (its state
     * is kept for the whole test run).
     */
    @Test
    public void backOnHomeAfterThirtyMinutesResetsTheSession() throws Exception {
        Screens.start();
        knownUser(app, 16);
        Robolectric.setupContentProvider(InitializationProvider.class, "net.milanex.charadesapp.androidx-startup");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Stored once the app is in front, so that observers of earlier tests' Applications (kept
        // with the process lifecycle) have recorded their own leaving time by the next start.
        Session old = new Session(3600);
        Calendar eightDaysAgo = Calendar.getInstance();
        eightDaysAgo.add(Calendar.DAY_OF_MONTH, -8);
        old.date = DateUtils.formatCalendarPt("yyyy-MM-dd'T'HH:mm:ss", eightDaysAgo);
        AppSettings.saveRecord(app, old);

        awayFor(home, 29);
        home.restart().resume();
        assertEquals(3600_000L, AppSettings.getElapsedTime(app));
        assertTrue(UserPrefs.hasRewards(app));

        awayFor(home, 30);
        home.restart().resume();
        assertEquals(0L, AppSettings.getElapsedTime(app));
        assertFalse(UserPrefs.hasRewards(app));
    }

    /** The user leaves the app; the time it recorded on leaving is then moved back. */
    private void awayFor(ActivityController<MainActivity> home, int minutes) {
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String key = app.getString(R.string.prefs_enter_background_time);
        long left = PreferenceManager.getDefaultSharedPreferences(app).getLong(key, 0);
        assertTrue(left > 0);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong(key, left - minutes * 60_000L).commit();
    }
}
