/*
 * Covers the splash screen's first launch and the start routing that AppStart.launch drives. On a
 * fresh install, the permission prompt must be answered through onRequestPermissionsResult before
 * the splash continues. nextScreen then moves the main looper's clock forward in steps until a
 * start request that names a component appears. The other tests call AppStart.launch with 30000
 * and use the class of the returned activity to see where the stored birthday and country sent the
 * start. A second launch checks that the installed database and the open count carry over.
 */
package net.milanex.charadesapp.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.bridge.AppSettings;
import app.bridge.TutorialPrefs;
import app.bridge.UserPrefs;
import app.dao.CharadeDao;
import net.milanex.charadesapp.AppStart;
import net.milanex.charadesapp.AppTests;

/** Job 1, launch and prepare, and the start routing by the stored birthday and country. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh install.
        AppTests.reset();
    }

    @Test
    public void freshInstallPreparesTheAppShowsProgressAndAsksForTheAge() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash asks for a permission on start; answering it as granted lets the preparation
        // go on.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        Intent next = nextScreen(splash);
        assertEquals(ConfirmAgeActivity.class.getName(), next.getComponent().getClassName());
        // The age screen is told to continue to the main screen afterwards.
        assertTrue(next.getBooleanExtra("GO_TO_MAIN", false));
        assertEquals("100%", splash.tvProgress.getText().toString());
        assertTrue(splash.isFinishing());
        assertEquals("Act it Out", new CharadeDao(app).get(1).name); // the database is installed
        assertTrue(AppSettings.isPaywallFallbackActive(app)); // the remote config defaults are stored
        assertFalse(UserPrefs.isPremium(app)); // no store here: the restore leaves the user unpaid
        assertEquals(1, AppSettings.getOpenAppCount(app));
        assertEquals("en", UserPrefs.getLanguage(app));
    }

    @Test
    public void backWhileTheFullBarWaitsOpensNoScreen() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Waits for at most 750 rounds, each a 20 ms sleep so background work can run plus 10 ms
        // of looper time, for the bar to reach 100%.
        for (int i = 0; i < 750 && !"100%".equals(splash.tvProgress.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals("100%", splash.tvProgress.getText().toString());

        // Back is pressed at a full bar, then the screen is destroyed and three seconds of looper
        // time pass, so any delayed start would already have fired.
        splash.onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Any start requests left must have no component, so no screen was opened.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertNull(next.getComponent());
        }
    }

    @Test
    public void aLaterStartKeepsTheInstalledDatabase() throws Exception {
        AppStart.launch(30000);
        // Score 7 on deck 1 survives the second launch, which shows the database was not installed
        // again; the open count reaches 2.
        new CharadeDao(app).updateScore(1, 7);
        AppStart.launch(30000);
        assertEquals(7, new CharadeDao(app).get(1).score);
        assertEquals(2, AppSettings.getOpenAppCount(app));
    }

    /** Runs the main looper's clock until the screen asks to start another one (the system's prompts aside). */
    static Intent nextScreen(Activity screen) throws Exception {
        // At most 300 rounds, each a 20 ms sleep plus 100 ms of looper time, so up to 30 seconds
        // of looper time pass before the test fails.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Requests without a component are skipped, and the loop keeps running.
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        throw new AssertionError(screen.getClass().getSimpleName() + " opened no screen");
    }

    @Test
    public void storedBirthdayAndCountryGoToTheMainScreen() throws Exception {
        // A birthday of 1, 1, 2000 together with the country "us" routes the start to the main
        // screen.
        UserPrefs.setUserBirthday(app, 1, 1, 2000);
        UserPrefs.setCountry(app, "us");

        assertEquals(MainActivity.class, AppStart.launch(30000).getClass());
        assertTrue(TutorialPrefs.isAdultContentAllowed(app)); // follows the age while no choice is stored
    }

    @Test
    public void birthdayWithoutCountryAsksForTheCountryAndKeepsTheAgeChoice() throws Exception {
        UserPrefs.setUserBirthday(app, 1, 1, 2000);
        // A stored choice of false is kept, so adult content stays off even though the birthday
        // alone would allow it.
        TutorialPrefs.setLegalAge(app, false);

        assertEquals(SelectCountryActivity.class, AppStart.launch(30000).getClass());
        assertFalse(TutorialPrefs.isAdultContentAllowed(app));
    }
}
