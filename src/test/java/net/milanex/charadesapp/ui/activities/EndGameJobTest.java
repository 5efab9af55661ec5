/*
 * Robolectric tests of the end-of-round screen, reached by playing one round through the shared
 * JobFlow steps: main screen, deck tile, intro, game, then results. The first test checks the
 * counted results, the answer rows, the saved history, the deck score, the used flags on words,
 * and the intent that replays the deck. The second test plays a deck opened by a rewarded ad,
 * after four matches were already counted. It checks that replaying needs another ad and that the
 * rating screen opens.
 */
package net.milanex.charadesapp.ui.activities;

import static net.milanex.charadesapp.ui.activities.JobFlow.advance;
import static net.milanex.charadesapp.ui.activities.JobFlow.click;
import static net.milanex.charadesapp.ui.activities.JobFlow.open;
import static net.milanex.charadesapp.ui.activities.JobFlow.openIntro;
import static net.milanex.charadesapp.ui.activities.JobFlow.startMain;
import static net.milanex.charadesapp.ui.activities.JobFlow.text;
import static net.milanex.charadesapp.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bridge.AppSettings;
import app.dao.CharadeDao;
import app.dao.GameHistoryDao;
import app.dao.WordDao;
import app.model.Charade;
import app.model.GameHistory;
import app.model.GameHistoryDay;
import app.model.Word;
import net.milanex.charadesapp.AppTests;
import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;

@RunWith(RobolectricTestRunner.class)
public class EndGameJobTest {

    @Before
    public void setUp() throws Exception {
        AppTests.reset();
    }

    @Test
    public void resultsAreShownAndSavedAndTheDeckPlaysAgain() throws Exception {
        // Deck 1 is played with one tilt down and one tilt up, then the clock runs past the
        // round's end. The expected counts below follow from that round.
        EndGameV6Activity end = JobFlow.playRound(openIntro(startMain(), 1));
        // The expected text is built from the same string resource by filling its {count}
        // placeholder, so the check holds whatever wording the resource has.
        assertEquals(end.getString(R.string.end_right_words).replace("{count}", "1"), text(end, R.id.tvGuessesCount));
        // Expects 3, the same number as the rows in the answer list below, although only one word
        // was tilted up.
        assertEquals(end.getString(R.string.end_pass_words).replace("{count}", "3"), text(end, R.id.tvPassCount));
        // Moves the main-looper clock on 5 s before the answer list and the premium panel are
        // read.
        advance(5000);
        assertEquals(3, end.answerAdapter.getItemCount());
        for (int row = 0; row < 3; row++) { // the right word highlighted, the others dimmed: each readable
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, so all
            // three rows must be on screen for this to pass.
            TextView word = end.rvAnswers.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvWord);
            Screens.seen(word);
            Screens.assertReadable(word);
        }
        assertEquals(View.VISIBLE, end.endGamePremiumView.getVisibility()); // the upsell, for a user who is not premium
        assertEquals(View.VISIBLE, end.viewContinueButton.getVisibility());

        // Polls until a history group exists, then reads the groups again to inspect them.
        assertTrue(until(() -> !new GameHistoryDao(end).getHistoryGroups().isEmpty()));
        List<GameHistoryDay> days = new GameHistoryDao(end).getHistoryGroups();
        // The first item of the first day is the round just played.
        GameHistory round = days.get(0).items.get(0);
        assertEquals("Act it Out", round.charadeName);
        assertEquals(3, round.totalWords);
        assertEquals(1, round.correctWords);
        // The deck's score ends at 1, the same as the correct words of the saved round.
        assertTrue(until(() -> new CharadeDao(end).get(1).score == 1));
        // Every word the end screen holds as played must end up with its used flag set to 1.
        for (Word played : end.playedWords) {
            assertTrue(until(() -> new WordDao(end).findById(played.id).used == 1));
        }

        // The tap starts the game again; the intent's charade list begins with deck 1, the deck
        // just played.
        click(end.gbtPlayAgain.backgroundView);
        Intent again = shadowOf(end).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(1, ((ArrayList<Charade>) again.getSerializableExtra(end.getString(R.string.intent_charade_list))).get(0).id);
    }

    @Test
    public void adDeckReplayNeedsAnAdAndEveryFifthGameAsksForARating() throws Exception {
        MainActivity main = startMain();
        // Four matches are counted before this round, so the round below is the fifth.
        for (int game = 0; game < 4; game++) {
            AppSettings.incrementMatchCount(main);
        }
        CharadeIntroScreenActivity intro = openIntro(main, 4);
        intro.rewardedAd = new JobFlow.WatchedAd();
        intro.showRewardedAd();
        EndGameV6Activity end = JobFlow.playRound(intro);
        // For a deck opened by an ad, Play again stays hidden and the watch-ad button takes its
        // place.
        assertEquals(View.GONE, end.gbtPlayAgain.getVisibility());
        assertEquals(View.VISIBLE, end.gbtWatchAd.getVisibility());
        advance(5000);
        // open throws an AssertionError unless the rating screen was the next activity started
        // after the 5 s wait.
        open(end, RateUsNewActivity.class);

        // A second watched ad on the end screen brings the Play again button back.
        end.rewardedAd = new JobFlow.WatchedAd();
        end.showRewardedAd();
        assertEquals(View.VISIBLE, end.gbtPlayAgain.getVisibility());
    }
}
