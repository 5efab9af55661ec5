package net.milanex.charadesapp;

import java.lang.reflect.Field;

import app.dorlavia.database.DatabaseHelper;
import app.dorlavia.database.DatabaseManager;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Robolectric keeps the app's static fields from one test to the next while it gives each test a
 * fresh Application and files dir: tests call reset() first, as a fresh process would start.
 */
public final class AppTests {

    private AppTests() {
    }

    public static void reset() throws Exception {
        // Background threads of an earlier test end first, so that none of them uses this test's database.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Thread-") && thread != Thread.currentThread()) {
                thread.join(3000);
            }
        }
        DatabaseManager.instance = null;
        DatabaseManager.helper = null;
        DatabaseHelper.sharedDatabase = null;
        // ButterKnife's click guard is static and re-opens only through a message on the main
        // looper, which a test that ends right after a click leaves unrun.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }
}
