/*
 * Plays one round end to end through GameActivity with a shadow accelerometer. The test waits in
 * real time for the deck's words, then steps the main looper's clock through the countdown, the
 * answers and the end of the timer. Tilts are z-axis readings: strong positive marks correct,
 * strong negative passes, and a neutral reading brings the next word. It checks the words and
 * timer during play, the intent sent to the results screen, and the counters and played time saved
 * afterwards.
 */
package dorlavia.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.bridge.AppSettings;
import app.bridge.CounterModule;
import app.bridge.TutorialPrefs;
import app.bridge.UserPrefs;
import app.dao.CharadeDao;
import app.model.Charade;
import app.model.GameSettings;
import app.model.Word;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.activities.GameActivity;

/**
 * A round as GameActivity wires GameController, TiltSensor and RoundTimer: the accelerometer is fed
 * through Robolectric and the main looper's clock is advanced by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class GameControllerTest {

    private Context context;
    private ShadowSensorManager sensors;
    private Sensor accelerometer;

    @Before
    public void setUp() throws Exception {
        Screens.start();
        context = RuntimeEnvironment.getApplication();
        UserPrefs.setLanguage(context, "en");
        // Registered with the shadow SensorManager before the activity is built, so the game finds
        // an accelerometer to listen to.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
    }

    private void tilt(float z) {
        // Sends a reading with only z set to every listener registered on the shadow manager,
        // standing for a tilt of the phone.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, z}).build());
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs whatever falls due, which is
        // how the round's timers move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void roundMarksCorrectAndPassEndsOnTimeAndSavesStatistics() throws Exception {
        TutorialPrefs prefs = new TutorialPrefs(context, null);
        GameSettings settings = prefs.loadSettings();
        settings.matchSeconds = 60;
        settings.increaseSeconds = 5;
        // Saved before the activity is built, so the round reads 60 s of play and a 5 s bonus for
        // each correct answer.
        prefs.saveSettings(settings);
        ArrayList<Charade> decks = new ArrayList<>();
        decks.add(new CharadeDao(context).get(2));
        Intent intent = new Intent(context, GameActivity.class)
                .putExtra(context.getString(R.string.intent_charade_list), decks);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        GameController controller = game.gameController;

        // The deck's words arrive from the background thread; the countdown follows the intro.
        long end = System.currentTimeMillis() + 10000;
        // idle() runs only what is already due without moving the clock, so this wait is counted
        // in real time.
        while (!controller.running && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(controller.running);
        // By 3200 ms in, the tilt listener is registered while the countdown still runs.
        idle(3200);
        assertTrue(sensors.hasListener(controller.tiltSensor));
        tilt(9.5f); // ignored during the countdown
        // A further 7000 ms brings the first word and the pause button on screen.
        idle(7000);
        assertEquals(View.VISIBLE, game.findViewById(R.id.ivPause).getVisibility());
        TextView words = game.findViewById(R.id.tvWords);
        Word first = controller.pendingItems.get(0);
        assertEquals(first.word, words.getText().toString());
        assertTrue(controller.guessedItems.isEmpty());

        // Down: correct, with the bonus added to the time left at the last tick.
        idle(2000);
        // Time left at the timer's last tick, the base that the bonus is added to.
        long left = controller.gameTimer.getMillisUntilFinished();
        tilt(9.5f);
        tilt(9.5f); // a held tilt counts once
        assertEquals(1, controller.guessedItems.size());
        // The total becomes the time left plus 5 s; for example, 48000 ms left gives 53000.
        assertEquals(left + 5000, controller.gameTimer.getTotalMillis());
        tilt(5f); // between the bands: nothing
        tilt(0f); // neutral shows the next word
        Word second = controller.pendingItems.get(0);
        assertEquals(second.word, words.getText().toString());
        tilt(-9.5f); // still inside the answer lockout
        idle(1000);
        tilt(-9.5f); // up: pass
        assertEquals(1, controller.guessedItems.size());
        // A pass leaves the correct list alone but still removes the word from the pending ones.
        assertFalse(controller.pendingItems.contains(second));
        tilt(0f);

        // The round ends when its time is up; the results reach the end screen 2 s later.
        idle(left + 5000 + 2500);
        Intent results = shadowOf(game).getNextStartedActivity();
        assertNotNull(results);
        ArrayList<Word> played = (ArrayList<Word>) results.getSerializableExtra(context.getString(R.string.intent_played_words));
        ArrayList<Word> correct = (ArrayList<Word>) results.getSerializableExtra(context.getString(R.string.intent_correct_answers));
        // Three words were shown: the correct one, the passed one and the one on screen when time
        // ran out.
        assertEquals(3, played.size());
        assertEquals(1, correct.size());
        assertEquals(first.word, correct.get(0).word);
        assertFalse(sensors.hasListener(controller.tiltSensor));

        // Statistics and the played time are saved on background threads.
        end = System.currentTimeMillis() + 10000;
        // Counter 1 becoming non-zero is taken as the sign that the background save has started;
        // the extra 200 ms gives the other writes time to finish.
        while (CounterModule.getCounter(context, 1) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        assertEquals(1, CounterModule.getCounter(context, 1));
        assertEquals(1, CounterModule.getCounter(context, 2));
        assertEquals(2, CounterModule.getCounter(context, 3));
        assertEquals(1, CounterModule.getCounter(context, 4));
        assertEquals(1, CounterModule.getCounter(context, 5));
        // The played time is at least the 60 s of the round.
        assertTrue(AppSettings.getElapsedTime(context) >= 60000L);
    }
}
