package net.milanex.charadesapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceManager;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bridge.AppSettings;
import app.bridge.UserPrefs;
import app.dao.SessionDao;
import app.dorlavia.database.DatabaseHelper;
import app.dorlavia.database.DatabaseManager;
import app.model.Session;
import net.milanex.charadesapp.AppTests;
import net.milanex.charadesapp.R;

// Restored from this test's compiled class after it was overwritten by mistake (its comments were
// lost); the code is as its author had it.
@RunWith(RobolectricTestRunner.class)
public class AnalyticsApplicationTest {

    private Context context;
    private LifecycleRegistry process;

    @Before
    public void setUp() throws Exception {
        AppTests.reset();
        context = RuntimeEnvironment.getApplication();
        DatabaseHelper helper = new DatabaseHelper(context);
        DatabaseManager.initialize(helper);
        helper.prepareDatabase();

        Session old = new Session(4000L);
        Calendar eightDaysAgo = Calendar.getInstance();
        eightDaysAgo.add(Calendar.DAY_OF_MONTH, -8);
        old.date = DateUtils.formatCalendarPt("yyyy-MM-dd'T'HH:mm:ss", eightDaysAgo);
        AppSettings.saveRecord(context, old);
        assertTrue(UserPrefs.hasRewards(context));
        process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    private void awayFor(int minutes) {
        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        String key = context.getString(R.string.prefs_enter_background_time);
        long left = PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0);
        assertTrue(left > 0);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong(key, left - minutes * 60000L).commit();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Test
    public void backAfterThirtyMinutesResetsTheSession() {
        awayFor(29);
        assertEquals(4000L, new SessionDao(context).getTotalSeconds());
        assertTrue(UserPrefs.hasRewards(context));
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        awayFor(30);
        assertEquals(0L, new SessionDao(context).getTotalSeconds());
        assertFalse(UserPrefs.hasRewards(context));
    }
}
