package net.milanex.charadesapp.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.milanex.charadesapp.AppTests;
import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.activities.SplashActivity;

/**
 * A module's event sent through dispatch from a background thread reaches the screen's onEvent on
 * the main thread, through BaseActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTests.reset();
    }

    @Test
    public void backgroundModuleEventReachesOnEventOnTheMainThread() throws Exception {
        // The splash waits for the notification prompt, so its module has not started yet.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView progress = splash.findViewById(R.id.tvProgress);
        assertEquals("0%", progress.getText().toString());

        Thread worker = new Thread(() -> splash.splash.reportProgress(42));
        worker.start();
        worker.join();
        // Posted to the main thread: nothing changes until the main looper runs.
        assertEquals("0%", progress.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("42%", progress.getText().toString());

        // On the main thread the event is handled at once.
        splash.dispatch(app.bridge.SplashModule.class, 76, true, 50);
        assertEquals("50%", progress.getText().toString());
    }
}
