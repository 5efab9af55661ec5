package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dao.ThemeDao;
import app.dorlavia.database.DatabaseHelper;
import net.milanex.charadesapp.AppTests;
import net.milanex.charadesapp.ui.activities.SplashActivity;
import net.milanex.charadesapp.util.ThemeUtils;

/**
 * The splash module's start-up sequence, to its final event. There is no Play Store here, so the
 * purchase restore fails and the user stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashModuleTest {

    private final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        AppTests.reset();
    }

    private boolean finished() {
        synchronized (events) {
            for (Object[] event : events) {
                if ((int) event[0] != 76) return true;
            }
        }
        return false;
    }

    @Test
    public void sequenceReportsProgressAndEndsUnpaid() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The splash screen only hosts the module here: it waits for the notification prompt.
        SplashActivity host = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashModule module = new SplashModule(context, (source, code, success, args) ->
                events.add(new Object[]{code, success, args.length > 0 ? args[0] : null}), host);
        module.startSplash();

        long end = System.currentTimeMillis() + 20000;
        while (!finished() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> progress = new ArrayList<>();
        for (Object[] event : events) {
            if ((int) event[0] == 76) progress.add(event[2]);
        }
        assertEquals(List.of(10, 20, 50), progress);
        Object[] last = events.get(events.size() - 1);
        assertEquals(0, last[0]);
        assertEquals(4, events.size());

        assertTrue(new DatabaseHelper(context).databaseExists());
        assertFalse(UserPrefs.isPremium(context));
        assertEquals(1, AppSettings.getOpenAppCount(context));
        assertEquals("en", UserPrefs.getLanguage(context));
        assertEquals("theme_default", ThemeUtils.getSavedTheme(context));
        assertEquals(90, new TutorialPrefs(context, null).loadSettings().matchSeconds);
        // Remote config's defaults (no remote values here) are stored for the paywall rules.
        assertTrue(AppSettings.isPaywallFallbackActive(context));
        assertEquals(1, new ThemeDao(context).getBoughtThemes().size());

        // Once done, a new start reports the end at once.
        module.startSplash();
        assertEquals(5, events.size());
        assertEquals(0, events.get(4)[0]);
    }
}
