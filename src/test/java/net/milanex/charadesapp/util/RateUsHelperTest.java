package net.milanex.charadesapp.util;

import static net.milanex.charadesapp.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.bridge.AppSettings;
import app.bridge.UserPrefs;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.ui.activities.JobFlow;
import net.milanex.charadesapp.ui.activities.MainActivity;
import net.milanex.charadesapp.ui.activities.RateUsNewActivity;
import net.milanex.charadesapp.ui.activities.SplashActivity;
import net.milanex.charadesapp.ui.views.GameButtonView;

/**
 * Rate the app: when the prompt comes up, what its buttons do, and the store links (no store
 * here: the test checks the intent the app starts).
 */
@RunWith(RobolectricTestRunner.class)
public class RateUsHelperTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final String storePage = "market://details?id=" + RuntimeEnvironment.getApplication().getPackageName();

    @Before
    public void setUp() throws Exception {
        Screens.start();
        UserPrefs.setUserBirthday(app, 1, 1, 2012);
        // Without ads, so that no interstitial takes a return to the main screen.
        Screens.buy("remove_ads");
        assertTrue(Screens.untilStarted(SplashActivity.class)); // the restart after the purchase
    }

    private static int ratePrompts() {
        int prompts = 0;
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(RateUsNewActivity.class.getName())) {
                prompts++;
            }
        }
        return prompts;
    }

    /** The main screen opened, then the user returns to it the given number of times. */
    private static ActivityController<MainActivity> openMainAndReturn(int returns) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        for (int visit = 1; visit <= returns; visit++) {
            main.pause().resume();
        }
        return main;
    }

    @Test
    public void mainScreenAsksForARatingOnTheTenthReturnAfterAGame() {
        openMainAndReturn(10); // the tenth return, before any game
        assertEquals(0, ratePrompts());

        AppSettings.incrementMatchCount(app);
        ActivityController<MainActivity> main = openMainAndReturn(9);
        assertEquals(0, ratePrompts());
        main.pause().resume();
        assertEquals(1, ratePrompts());
    }

    @Test
    public void rateButtonOpensTheStorePageOnceAndForAll() {
        RateUsNewActivity prompt = Robolectric.buildActivity(RateUsNewActivity.class).setup().get();
        Screens.tap(((GameButtonView) prompt.findViewById(R.id.gbvRate)).backgroundView);

        assertEquals(storePage, shadowOf(prompt).getNextStartedActivity().getDataString());
        assertTrue(prompt.isFinishing());
        AppSettings.incrementMatchCount(app);
        openMainAndReturn(10); // not asked again on the main screen's tenth return after a game
        assertEquals(0, ratePrompts());

        RateUsNewActivity later = Robolectric.buildActivity(RateUsNewActivity.class).setup().get();
        Screens.tap(((GameButtonView) later.findViewById(R.id.gbvLater)).backgroundView);
        assertTrue(later.isFinishing());
        assertNull(shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void rateBannerOfThePlayTabOpensTheStorePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JobFlow.tapBanner(main, 1);

        Intent store = null;
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            store = next;
        }
        assertEquals(storePage, store.getDataString());
    }
}
