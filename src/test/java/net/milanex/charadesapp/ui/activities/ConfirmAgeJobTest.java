/*
 * Drives the age confirmation screen as the splash opens it, then checks the stored age, the
 * adult-content flag and the next screen started. open builds the screen with GO_TO_MAIN set and
 * runs six seconds of main-looper time, so the greeting has faded and the question and picker are
 * shown. pick sets the three spinners and idles so the selection listeners have run before
 * Continue is checked. The cases are an adult, a date left incomplete, and a minor under the de
 * locale qualifier.
 */
package net.milanex.charadesapp.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.bridge.TutorialPrefs;
import app.bridge.UserPrefs;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.ui.views.AgePickerView;

/** Job 2, confirm the age: the picker enables Continue, the birthday and adult setting are stored, routing goes on. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmAgeJobTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.start();
    }

    /** Opens the screen as the splash does and waits for the picker row. */
    private ConfirmAgeActivity open() {
        Intent intent = new Intent(app, ConfirmAgeActivity.class).putExtra("GO_TO_MAIN", true);
        ConfirmAgeActivity screen = Robolectric.buildActivity(ConfirmAgeActivity.class, intent).setup().get();
        // idleFor runs every delayed post due within six seconds, which the text checks below
        // depend on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Screens.assertReadable(screen.tvText1); // the greeting, faded out by now
        Screens.assertReadable(screen.tvText2);
        Screens.seen(screen.tvText3); // the question above the picker
        Screens.assertReadable(screen.tvText3);
        return screen;
    }

    /** Picks day, month and the year that is this many years back. */
    private static void pick(AgePickerView picker, int day, int month, int age) {
        // Day and month are spinner positions; position 0 of the month spinner is its label.
        picker.daySpinner.setSelection(day);
        picker.monthSpinner.setSelection(month);
        // For age 30 the year is the current year minus 30, found by its text in yearItems.
        int year = Calendar.getInstance().get(Calendar.YEAR) - age;
        picker.yearSpinner.setSelection(java.util.Arrays.asList(picker.yearItems).indexOf(String.valueOf(year)));
        // Idling lets the posted selection callbacks run; these enable or disable Continue.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAdultsBirthdayIsStoredAndTheCountryIsAskedNext() throws Exception {
        ConfirmAgeActivity screen = open();
        assertFalse(screen.btContinue.isEnabled());
        pick(screen.agePickerView, 15, 6, 30);
        assertTrue(screen.btContinue.isEnabled());

        Screens.tap(screen.btContinue);
        Intent next = SplashJobTest.nextScreen(screen);

        assertEquals(SelectCountryActivity.class.getName(), next.getComponent().getClassName());
        // The adult path leads to country selection, stores an age of 30 and allows adult content.
        assertEquals(30, UserPrefs.getUserAge(app));
        assertTrue(TutorialPrefs.isAdultContentAllowed(app));
        assertTrue(TutorialPrefs.hasAgeSet(app));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anIncompleteDateKeepsContinueDisabled() {
        ConfirmAgeActivity screen = open();
        pick(screen.agePickerView, 15, 6, 30);
        screen.agePickerView.monthSpinner.setSelection(0); // back to the "month" label
        shadowOf(Looper.getMainLooper()).idle();
        // With one spinner back on its label, Continue is disabled again.
        assertFalse(screen.btContinue.isEnabled());
    }

    @Test
    @Config(qualifiers = "de")
    public void aMinorInAnUnlistedLanguageGetsNoAdultContentADefaultCountryAndTheTutorial() throws Exception {
        ConfirmAgeActivity screen = open();
        pick(screen.agePickerView, 1, 1, 15);
        Screens.tap(screen.btContinue);
        Intent next = SplashJobTest.nextScreen(screen);

        // Age 15 under the de qualifier skips country selection: the user goes to the tutorial
        // with adult content off and the country set to US.
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(TutorialPrefs.isAdultContentAllowed(app));
        assertEquals("US", UserPrefs.getCountry(app));
    }
}
