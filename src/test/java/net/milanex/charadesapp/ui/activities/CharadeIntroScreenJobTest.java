/*
 * Checks the deck intro screen, reached from the main screen through JobFlow helpers. For an open
 * deck it checks the text, the favourite toggle, the time editor and the start of a game. For a
 * locked deck it checks the paywall and the unlock offers. Results are read back from the
 * favourites in the database, from the settings TutorialPrefs saved and from the intent the screen
 * starts. The reward is granted by assigning a JobFlow.WatchedAd and calling showRewardedAd, as in
 * AdsTest.
 */
package net.milanex.charadesapp.ui.activities;

import static net.milanex.charadesapp.ui.activities.JobFlow.click;
import static net.milanex.charadesapp.ui.activities.JobFlow.open;
import static net.milanex.charadesapp.ui.activities.JobFlow.openIntro;
import static net.milanex.charadesapp.ui.activities.JobFlow.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.bridge.TutorialPrefs;
import app.dao.CharadeDao;
import app.model.Category;
import app.model.Charade;
import app.model.GameSettings;
import net.milanex.charadesapp.AppTests;
import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;

@RunWith(RobolectricTestRunner.class)
public class CharadeIntroScreenJobTest {

    @Before
    public void setUp() throws Exception {
        AppTests.reset();
    }

    @Test
    public void tappedDeckIsShownFavouritedTimedAndPlayed() throws Exception {
        CharadeIntroScreenActivity intro = openIntro(startMain(), 1);
        assertTrue(JobFlow.shows(intro.deckIntroView, "Act it Out"));
        Screens.seen(intro.deckIntroView.findViewById(R.id.tvCharadeName));
        Screens.assertReadable(intro.deckIntroView.findViewById(R.id.tvCharadeName));
        assertTrue(JobFlow.text(intro, R.id.tvCharadeDesc).startsWith("I'm... Reading?"));
        assertEquals(View.VISIBLE, intro.llPlayContent.getVisibility());

        // Two taps must add and then remove deck 1. The check uses the favourites category in the
        // database rather than the icon.
        click(intro.findViewById(R.id.flFavorite));
        assertTrue(isFavourite(intro, 1));
        click(intro.findViewById(R.id.flFavorite));
        assertFalse(isFavourite(intro, 1));

        // Opens the time editor, lowers the match time and raises the bonus; the saved result
        // expected below is 60 match seconds and 5 bonus seconds.
        click(intro.findViewById(R.id.rlTime));
        click(intro.viewSetGameTime.matchMinusButton);
        click(intro.viewSetGameTime.bonusPlusButton);
        click(intro.gameButtonPlay.backgroundView); // the editor over the screen takes it and saves
        // Reading the settings back through TutorialPrefs confirms that they were saved, not only
        // shown in the editor.
        GameSettings settings = new TutorialPrefs(intro, null).loadSettings();
        assertEquals(60, settings.matchSeconds);
        assertEquals(5, settings.increaseSeconds);

        // With the editor gone, this second tap on play starts the game.
        click(intro.gameButtonPlay.backgroundView);
        // peekNextStartedActivity reads the started intent without taking it off Robolectric's
        // queue of started activities.
        Intent game = shadowOf(intro).peekNextStartedActivity();
        ArrayList<Charade> decks = (ArrayList<Charade>) game.getSerializableExtra(intro.getString(R.string.intent_charade_list));
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(1, decks.size());
        assertEquals(1, decks.get(0).id);
        assertTrue(intro.isFinishing());
        GameActivity round = JobFlow.startRound(intro);
        // 60 match seconds become a 60000 ms total on the game timer, which shows the saved
        // setting reached the round.
        assertEquals(60000, round.gameController.gameTimer.totalMillis);
    }

    @Test
    public void lockedDeckOffersItsUnlocksAndStaysLockedUnpaid() throws Exception {
        MainActivity main = startMain();
        JobFlow.tapDeck(main.findViewById(R.id.rvDorlavia), 5); // bought on its own: the paywall
        open(main, PaywallIntroV2Activity.class);

        CharadeIntroScreenActivity intro = openIntro(main, 4); // unlocked by watching an ad
        assertEquals(View.GONE, intro.llPlayContent.getVisibility());
        assertEquals(View.VISIBLE, intro.gameButtonWatchAd.getVisibility());
        assertEquals(View.VISIBLE, intro.gameButtonPremium.getVisibility());

        click(intro.gameButtonWatchAd.backgroundView); // no ad can load here
        assertEquals(intro.getString(R.string.charade_intro_loading_video_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, intro.llPlayContent.getVisibility());
        assertFalse(intro.gameButtonWatchAd.loading);

        // The premium button also opens the paywall, and coming back leaves the deck locked.
        click(intro.gameButtonPremium.backgroundView);
        open(intro, PaywallIntroV2Activity.class);
        assertEquals(View.GONE, intro.llPlayContent.getVisibility());

        intro.rewardedAd = new JobFlow.WatchedAd(); // an ad watched to its end unlocks the deck
        intro.showRewardedAd();
        assertEquals(View.VISIBLE, intro.llPlayContent.getVisibility());
    }

    private static boolean isFavourite(Activity screen, int deckId) {
        // Looks for the deck among the English decks of the favourites category.
        for (Charade deck : new CharadeDao(screen).getByCategory(Category.FAVORITES_ID, "en")) {
            if (deck.id == deckId) return true;
        }
        return false;
    }
}
