/*
 * Exercises the consent and ad paths of MainActivity, GameActivity and CharadeIntroScreenActivity
 * by building each screen with Robolectric, running the main looper and reading the fields the
 * screens expose. openMain runs two seconds of main-looper time after setup so that consent, ad
 * initialisation and the banner request have finished before any field is read. Users who have not
 * played get no banner; remove_ads still initialises ads but requests no banner; premium skips
 * consent and initialisation altogether. The rewarded path is completed by assigning a
 * JobFlow.WatchedAd and calling showRewardedAd directly.
 */
package net.milanex.charadesapp.ui.activities;

import static net.milanex.charadesapp.Screens.settle;
import static net.milanex.charadesapp.Screens.until;
import static net.milanex.charadesapp.Screens.untilStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.bridge.UserPrefs;
import app.dao.CharadeDao;
import app.model.Charade;
import dorlavia.game.GameController;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;

/**
 * Ads and consent: consent is asked before ads are initialised; banners and interstitials are
 * requested only for users who have played and neither paid for premium nor removed ads; every
 * load fails here (no network), and the screens take their no-ad path; a reward unlocks the deck.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.start();
        UserPrefs.setUserBirthday(app, 1, 1, 2012);
    }

    private static MainActivity openMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idleFor advances the main looper clock by two seconds and runs every post due in that
        // time, including delayed ones that a plain idle would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }

    @Test
    public void mainScreenAsksConsentThenRequestsTheBanner() throws Exception {
        MainActivity main = openMain();

        assertNotNull(main.consentInformation);
        assertTrue(main.adsInitialized);
        assertNotNull(main.adView);
        assertTrue(main.bannerShown);
    }

    @Test
    public void noBannerForPremiumNoAdsOrUsersWhoHaveNotPlayed() throws Exception {
        // Each preference is set before the matching openMain call, so the screen built next sees
        // it.
        UserPrefs.setUserPlayed(app, false);
        MainActivity notPlayed = openMain();
        assertNull(notPlayed.adView);
        assertEquals(View.GONE, notPlayed.adContainerView.getVisibility());

        UserPrefs.setUserPlayed(app, true);
        Screens.buy("remove_ads");
        MainActivity noAds = openMain();
        assertTrue(noAds.adsInitialized);
        assertNull(noAds.adView);

        // This third screen is built after both remove_ads and premium_week have been bought. Here
        // consent is never asked and ads are not initialised, whereas remove_ads alone only drops
        // the banner.
        Screens.buy("premium_week");
        MainActivity premium = openMain();
        assertNull(premium.consentInformation);
        assertFalse(premium.adsInitialized);
        assertEquals(View.GONE, premium.adContainerView.getVisibility());
    }

    @Test
    public void failedInterstitialOnResumeShowsNothingAndRestartsTheCount() throws Exception {
        MainActivity main = openMain();
        String key = app.getString(R.string.prefs_navigation_times);
        int due = app.getResources().getInteger(R.integer.main_navigation_times_to_show_intertitial);
        // Seeds the navigation counter at exactly the configured threshold, so the next onResume
        // is the one that tries an interstitial; commit writes synchronously before onResume reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(key, due).commit();

        main.onResume();
        settle(200);

        // After the failed load the counter reads 0 rather than the threshold, and no activity has
        // been started.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt(key, -1));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void gameRequestsItsAdsAndEndsWithoutAnInterstitial() throws Exception {
        ArrayList<Charade> decks = new ArrayList<>();
        // A one-deck list made from the first deck getDorlavia returns for the stored language;
        // GameActivity reads it under the intent_charade_list key.
        decks.add(new CharadeDao(app).getDorlavia(UserPrefs.getLanguage(app), "").get(0));
        Intent intent = new Intent(app, GameActivity.class)
                .putExtra(app.getString(R.string.intent_charade_list), decks);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(game.bannerAdView);
        assertNull(game.interstitialAd);

        // Raises an event on the screen as if it came from GameController. With no interstitial
        // loaded, the end-game screen must still start, which untilStarted waits for.
        game.dispatch(GameController.class, 33, true, new ArrayList<>(), new ArrayList<>());

        assertTrue(untilStarted(EndGameV6Activity.class));
    }

    @Test
    public void adDeckOffersAVideoAndTheRewardUnlocksIt() throws Exception {
        // Takes the first deck that matches the status query; its intro screen is expected to show
        // the watch-ad button.
        Charade adDeck = new CharadeDao(app).queryDorlavia(UserPrefs.getLanguage(app), "", "status = ?",
                new String[]{"1"}).get(0);
        Intent intent = new Intent(app, CharadeIntroScreenActivity.class)
                .putExtra(app.getString(R.string.intent_charade), adDeck);
        CharadeIntroScreenActivity intro = Robolectric.buildActivity(CharadeIntroScreenActivity.class, intent).setup().get();
        assertTrue(until(() -> intro.gameButtonWatchAd.getVisibility() == View.VISIBLE));

        Screens.tap(intro.gameButtonWatchAd.backgroundView);
        settle(200);
        // Without a network the rewarded load fails: a toast is shown, the button leaves its
        // loading state and the play content stays hidden.
        assertEquals(app.getString(R.string.charade_intro_loading_video_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(intro.gameButtonWatchAd.loading);
        assertEquals(View.GONE, intro.llPlayContent.getVisibility());

        // Assigning a WatchedAd and calling showRewardedAd takes the reward branch, which shows
        // the play content and hides the watch-ad button.
        intro.rewardedAd = new JobFlow.WatchedAd();
        intro.showRewardedAd();

        assertEquals(View.VISIBLE, intro.llPlayContent.getVisibility());
        assertEquals(View.GONE, intro.gameButtonWatchAd.getVisibility());
    }
}
