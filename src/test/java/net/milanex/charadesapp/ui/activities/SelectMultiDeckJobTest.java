/*
 * Plays several decks together. From the intro screen of deck 1, the test opens the multi-deck
 * picker and picks decks there. It hands the picker's result intent back to the intro, then starts
 * the game and checks that the game holds every word of the chosen decks. The request intent taken
 * from the intro serves twice: it launches the picker and it is the key passed to receiveResult,
 * so the same object has to be carried through.
 */
package net.milanex.charadesapp.ui.activities;

import static net.milanex.charadesapp.ui.activities.JobFlow.click;
import static net.milanex.charadesapp.ui.activities.JobFlow.open;
import static net.milanex.charadesapp.ui.activities.JobFlow.openIntro;
import static net.milanex.charadesapp.ui.activities.JobFlow.startMain;
import static net.milanex.charadesapp.ui.activities.JobFlow.tapDeck;
import static net.milanex.charadesapp.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dao.WordDao;
import app.model.Charade;
import net.milanex.charadesapp.AppTests;
import net.milanex.charadesapp.R;

@RunWith(RobolectricTestRunner.class)
public class SelectMultiDeckJobTest {

    @Before
    public void setUp() throws Exception {
        AppTests.reset();
    }

    @Test
    public void pickedDecksArePlayedTogether() throws Exception {
        // Deck 1 is the intro's own deck, and it later leads the list of played decks.
        CharadeIntroScreenActivity intro = openIntro(startMain(), 1);
        assertTrue(until(() -> intro.adapter != null));
        click(intro.findViewById(R.id.viewSeeMore));
        Intent request = shadowOf(intro).getNextStartedActivity();
        SelectMultiDeckActivity select = Robolectric.buildActivity(SelectMultiDeckActivity.class, request).setup().get();

        tapDeck(select.rvDorlavia, 2);
        tapDeck(select.rvDorlavia, 3);
        tapDeck(select.rvDorlavia, 4); // locked for this user: the paywall, not a pick
        open(select, PaywallIntroV2Activity.class);
        // Only the two taps on unlocked decks count, so the selection holds 2 and 3.
        assertEquals(Arrays.asList(2, 3), select.adapter.getSelectedIds());
        click(select.gameButtonContinue.backgroundView);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());

        shadowOf(intro).receiveResult(request, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // Deck 1 plus two picks makes three, so the play button shows play_multideck with {value}
        // set to 3; both sides are upper-cased so that text styling cannot break the match.
        assertEquals(intro.getString(R.string.play_multideck).replace("{value}", "3").toUpperCase(),
                intro.gameButtonPlay.titleView.getText().toString().toUpperCase());
        click(intro.gameButtonPlay.backgroundView);
        GameActivity game = open(intro, GameActivity.class);
        // pendingItems is filled asynchronously after the game screen starts.
        assertTrue(until(() -> game.gameController.pendingItems != null));

        int words = 0;
        ArrayList<Integer> played = new ArrayList<>();
        for (Charade deck : game.charadeList) {
            played.add(deck.id);
            // The expected count is the sum of each deck's words from WordDao; for example, decks
            // with 10, 12 and 8 words should leave 30 pending items in the game.
            words += new WordDao(game).getWordsByCharade(deck.id).size();
        }
        assertEquals(Arrays.asList(1, 2, 3), played);
        assertEquals(words, game.gameController.pendingItems.size());
    }
}
