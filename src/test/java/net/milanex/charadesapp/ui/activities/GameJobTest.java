/*
 * Robolectric tests of the game screen that drive the accelerometer through JobFlow.tilt and move
 * the main-looper clock to run a round. The first test sets the round and bonus times on the intro
 * screen, follows the tilts, and checks the intent that opens the end screen. The other two tests
 * leave the screen, once during a running round and once during get-ready. Both then check that
 * sensor listeners are removed and that no end screen starts later. words() turns the serializable
 * word lists carried by that intent into plain texts for comparison.
 */
package net.milanex.charadesapp.ui.activities;

import static net.milanex.charadesapp.Screens.until;
import static net.milanex.charadesapp.ui.activities.JobFlow.advance;
import static net.milanex.charadesapp.ui.activities.JobFlow.click;
import static net.milanex.charadesapp.ui.activities.JobFlow.openIntro;
import static net.milanex.charadesapp.ui.activities.JobFlow.startMain;
import static net.milanex.charadesapp.ui.activities.JobFlow.startRound;
import static net.milanex.charadesapp.ui.activities.JobFlow.text;
import static net.milanex.charadesapp.ui.activities.JobFlow.tilt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;

import app.bridge.AppSettings;
import app.bridge.CounterModule;
import app.model.Word;
import dorlavia.game.SoundPlayer;
import dorlavia.game.TiltSensor;
import net.milanex.charadesapp.AppTests;
import net.milanex.charadesapp.R;

@RunWith(RobolectricTestRunner.class)
public class GameJobTest {

    @Before
    public void setUp() throws Exception {
        AppTests.reset();
    }

    @Test
    public void tiltsMarkWordsBonusExtendsTheRoundAndResultsReachTheEndScreen() throws Exception {
        CharadeIntroScreenActivity intro = openIntro(startMain(), 1);
        click(intro.findViewById(R.id.rlTime)); // 60 s a round, 5 s for each correct word
        // One tap lowers the match time and one raises the bonus, giving the times noted above.
        click(intro.viewSetGameTime.matchMinusButton);
        click(intro.viewSetGameTime.bonusPlusButton);
        click(intro.viewSetGameTime.contentView);
        click(intro.gameButtonPlay.backgroundView);
        GameActivity game = startRound(intro);
        // Reports the correct sound as loaded to the shadowed sound pool, which the played-sound
        // check below relies on.
        shadowOf(SoundPlayer.getInstance().soundPool).notifyResourceLoaded(SoundPlayer.CORRECT_SOUND, true);
        String first = text(game, R.id.tvWords);
        assertEquals(View.VISIBLE, game.findViewById(R.id.ivPause).getVisibility());

        // Ten seconds into the round before the first tilt.
        advance(10000);
        tilt(game, 9.5f); // down: correct
        // A correct answer vibrates for 300 ms.
        assertEquals(300L, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertTrue(shadowOf(SoundPlayer.getInstance().soundPool).wasResourcePlayed(SoundPlayer.CORRECT_SOUND));
        // The word stays on screen until the phone returns to neutral.
        assertEquals(first, text(game, R.id.tvWords));
        tilt(game, 0f); // neutral: the next word
        String second = text(game, R.id.tvWords);
        assertNotEquals(first, second);
        tilt(game, -9.5f); // up: pass
        tilt(game, 0f);
        // After the pass, the third word is on screen and is still there when time runs out.
        String third = text(game, R.id.tvWords);

        // By now the round has run 10 s plus four tilts of 1.1 s each, 14.4 s in all. Adding 60 s
        // gives 74.4 s, past the 65 s that the minute and one bonus allow.
        advance(60000); // the round ends: a minute and the 5 s bonus
        Intent end = shadowOf(game).getNextStartedActivity();
        assertEquals(EndGameV6Activity.class.getName(), end.getComponent().getClassName());
        // The played list keeps the order in which the words were shown; only the first word is
        // among the correct answers.
        assertEquals(Arrays.asList(first, second, third), words(end, game.getString(R.string.intent_played_words)));
        assertEquals(Arrays.asList(first), words(end, game.getString(R.string.intent_correct_answers)));
        assertTrue(game.isFinishing());
        // The seconds the round ran, as the game counted them: the bonus kept it going past the minute.
        assertTrue(until(() -> AppSettings.getElapsedTime(game) >= 63000));
    }

    @Test
    public void leavingTheScreenPausesThenEndsTheRoundWithoutResults() throws Exception {
        CharadeIntroScreenActivity intro = openIntro(startMain(), 1);
        click(intro.gameButtonPlay.backgroundView);
        // The controller is kept so that the test can pause, stop and destroy the screen itself.
        ActivityController<GameActivity> screen = JobFlow.launch(intro, GameActivity.class);
        GameActivity game = startRound(screen.get());
        SensorManager sensors = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
        TiltSensor tilt = game.gameController.tiltSensor;
        // The game's tilt sensor is registered while the round runs.
        assertTrue(shadowOf(sensors).hasListener(tilt));

        // Pausing shows the pause overlay instead of ending the round at once.
        screen.pause();
        assertEquals(View.VISIBLE, game.findViewById(R.id.llPause).getVisibility());
        // Stopping the screen finishes it.
        screen.stop();
        assertTrue(game.isFinishing());
        screen.destroy();
        // Destroying the screen removes the tilt listener.
        assertFalse(shadowOf(sensors).hasListener(tilt));
        // 120 s is longer than the round; even so no end screen starts.
        advance(120000);
        assertNull(shadowOf(game).getNextStartedActivity());
        // The counter read with key 1 stays at 0 after the abandoned round.
        assertEquals(0, CounterModule.getCounter(game, 1));
    }

    @Test
    public void leavingDuringGetReadyStartsNoRoundAfterwards() throws Exception {
        CharadeIntroScreenActivity intro = openIntro(startMain(), 1);
        click(intro.gameButtonPlay.backgroundView);
        ShadowChoreographer.setPaused(true); // frames only as the clock is moved, in the steps below
        ActivityController<GameActivity> screen = JobFlow.launch(intro, GameActivity.class);
        GameActivity game = screen.get();
        SensorManager sensors = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added here because startRound, which normally adds it, is not used
        // in this test.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // At most 750 tries, each with a 20 ms sleep and a 16 ms frame, about 27 s of clock time
        // in all. The loop stops as soon as the controller runs.
        for (int i = 0; i < 750 && !game.gameController.running; i++) {
            Thread.sleep(20);
            advance(16); // one frame: the deck is read in the background meanwhile
        }
        assertTrue(game.gameController.running);
        screen.pause().stop().destroy(); // within the 3.2 s get-ready

        advance(120000);
        // No sensor listener is left once the screen is destroyed during get-ready.
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    /**
     * Casts the extra to a list of words and collects each word's text in order. This fails if the
     * extra is missing.
     */
    private static List<String> words(Intent intent, String extra) {
        List<String> texts = new ArrayList<>();
        for (Word word : (ArrayList<Word>) intent.getSerializableExtra(extra)) {
            texts.add(word.word);
        }
        return texts;
    }
}
