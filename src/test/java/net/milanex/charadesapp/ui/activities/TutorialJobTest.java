/*
 * Drives both tutorials and checks the stored "seen" flag. TutorialActivity shows each text of
 * tutorial_flow_texts in order, one per tap on its container. One tap past the last text marks the
 * tutorial seen, starts MainActivity and finishes. TutorialV6Activity opened with its default
 * intent does the same from its continue button. Opened with FIRST_TIME set to false, it only
 * finishes. Main-looper time is advanced by hand between taps, so delayed work and the click
 * debouncer can run.
 */
package net.milanex.charadesapp.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bridge.TutorialPrefs;
import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;

/** Job 4, the tutorials: TutorialActivity's steps and TutorialV6Activity; the seen flag stored. */
@RunWith(RobolectricTestRunner.class)
public class TutorialJobTest {

    /**
     * The application context used for resources and for TutorialPrefs.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test starts from Screens.start, so the seen flag begins unset for the assertFalse
        // below.
        Screens.start();
    }

    @Test
    public void theStepTutorialWalksThroughItsStepsThenOpensTheMainScreen() throws Exception {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get(); // as the age screen opens it
        // Runs the main-looper tasks posted within the first 3.3 seconds, so the first step's text
        // is in place before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3300));
        String[] steps = app.getResources().getStringArray(R.array.tutorial_flow_texts);
        assertEquals(steps[0], tutorial.tvDesc.getText().toString());

        // Step 0 is already shown, so the loop starts at 1. With n texts it makes n-1 taps and
        // ends on the last text without leaving the screen.
        for (int step = 1; step < steps.length; step++) {
            Screens.tap(tutorial.container);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)); // and the click debouncer lets the next tap through
            assertEquals(steps[step], tutorial.tvDesc.getText().toString());
        }
        // The flag must still be unset on the last step, which proves that only the final tap
        // stores it.
        assertFalse(TutorialPrefs.isTutorialSeen(app));
        // This tap past the last text ends the tutorial.
        Screens.tap(tutorial.container);

        assertTrue(TutorialPrefs.isTutorialSeen(app));
        // getNextStartedActivity returns the intent the screen started, and the test checks its
        // target class.
        assertEquals(MainActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void theHowToPlayScreenOpensTheMainScreenOnlyOnTheFirstRun() {
        // The default intent carries no FIRST_TIME extra, which the screen treats as the first
        // run.
        TutorialV6Activity first = Robolectric.buildActivity(TutorialV6Activity.class).setup().get(); // as country selection opens it
        Screens.seen(first.findViewById(R.id.rlCorrect)); // which way is right, which is pass
        Screens.seen(first.findViewById(R.id.rlPass));
        // GameButtonView takes taps on its backgroundView, so the tap goes there rather than to
        // the outer view.
        Screens.tap(first.gameButtonContinue.backgroundView);
        assertTrue(TutorialPrefs.isTutorialSeen(app));
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // The same screen, told it is not the first run.
        Intent fromMore = new Intent(app, TutorialV6Activity.class).putExtra("FIRST_TIME", false); // as the More tab opens it
        TutorialV6Activity again = Robolectric.buildActivity(TutorialV6Activity.class, fromMore).setup().get();
        Screens.tap(again.gameButtonContinue.backgroundView);
        // No activity is started on a later visit: the screen only closes and returns to its
        // caller.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());
    }
}
