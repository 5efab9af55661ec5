package net.milanex.charadesapp.util;

import static net.milanex.charadesapp.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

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
import net.milanex.charadesapp.ui.activities.MainActivity;
import net.milanex.charadesapp.ui.activities.RateUsNewActivity;
import net.milanex.charadesapp.ui.adapters.PremiumBannerPagerAdapter;
import net.milanex.charadesapp.ui.fragments.MainDorlaviaFragment;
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
        UserPrefs.setNoAds(app, true);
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

    @Test
    public void mainScreenAsksForARatingOnTheTenthReturnAfterAGame() {
        AppSettings.incrementMatchCount(app);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        nextStarted();
        for (int visit = 1; visit <= 9; visit++) {
            main.pause().resume();
        }
        assertEquals(0, ratePrompts());

        main.pause().resume();
        assertEquals(1, ratePrompts());
    }

    @Test
    public void promptRule() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        for (int start = 1; start <= 10; start++) {
            assertFalse(RateUsHelper.checkAndPrompt(screen, true));
        }
        for (int match = 1; match <= 5; match++) {
            AppSettings.incrementMatchCount(app);
            RateUsHelper.maybeShowRateDialog(screen);
            assertEquals(match == 5 ? 1 : 0, ratePrompts());
        }
        RateUsHelper.disableRatePopup(app);
        for (int start = 11; start <= 20; start++) {
            assertFalse(RateUsHelper.checkAndPrompt(screen, true));
        }
        for (int match = 6; match <= 10; match++) {
            AppSettings.incrementMatchCount(app);
            RateUsHelper.maybeShowRateDialog(screen);
        }
        assertEquals(0, ratePrompts());
    }

    @Test
    public void rateButtonOpensTheStorePageOnceAndForAll() {
        RateUsNewActivity prompt = Robolectric.buildActivity(RateUsNewActivity.class).setup().get();
        ((GameButtonView) prompt.findViewById(R.id.gbvRate)).backgroundView.performClick();

        assertEquals(storePage, shadowOf(prompt).getNextStartedActivity().getDataString());
        assertTrue(prompt.isFinishing());
        for (int match = 1; match <= 5; match++) {
            AppSettings.incrementMatchCount(app);
        }
        RateUsHelper.maybeShowRateDialog(prompt);
        assertEquals(0, ratePrompts());

        RateUsNewActivity later = Robolectric.buildActivity(RateUsNewActivity.class).setup().get();
        ((GameButtonView) later.findViewById(R.id.gbvLater)).backgroundView.performClick();
        assertTrue(later.isFinishing());
        assertNull(shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void rateBannerOfThePlayTabOpensTheStorePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainDorlaviaFragment play = (MainDorlaviaFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MainDorlaviaFragment.class.getName());
        PremiumBannerPagerAdapter banners = new PremiumBannerPagerAdapter(main, play);

        ((android.view.View) banners.instantiateItem(new FrameLayout(main), 1)).performClick();

        Intent store = null;
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            store = next;
        }
        assertEquals(storePage, store.getDataString());
    }
}
