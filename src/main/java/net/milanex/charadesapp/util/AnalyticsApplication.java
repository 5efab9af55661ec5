/*
 * Sets up process-wide services at launch and resets a time record when the app returns after a
 * long absence. onCreate loads the sqlcipher native library, initialises SoundPlayer, clears the
 * stored background timestamp to 0 and registers AppLifecycleListener on the process lifecycle. On
 * each process pause the current time is stored in the default shared preferences. On the next
 * start the gap is measured, and at 30 minutes or more AppSettings.resetTimeRecord runs.
 */
package net.milanex.charadesapp.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.preference.PreferenceManager;

import dorlavia.game.SoundPlayer;

import app.bridge.AppSettings;

import java.util.Calendar;
import java.util.Date;

import net.milanex.charadesapp.R;

public class AnalyticsApplication extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Installs the secondary dex files before other app classes are loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // SQLCipher's native code must be loaded before any encrypted database is opened, so this
        // runs first in onCreate.
        System.loadLibrary("sqlcipher");

        SoundPlayer.init(getApplicationContext());

        // inicializar as prefs
        saveEnterBackgroundTime(0);

        // listener para detectar se o tempo de sessao encerrou
        DefaultLifecycleObserver lifecycleEventObserver = new AppLifecycleListener();

        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleEventObserver);
    }

    /**
     * Writes timeMillis under the prefs_enter_background_time key; 0 is the marker that
     * checkSessionTimeout treats as no recorded time. apply writes to disk asynchronously.
     */
    public void saveEnterBackgroundTime(long timeMillis) {
        Context applicationContext = getApplicationContext();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(getString(R.string.prefs_enter_background_time), timeMillis);
        editor.apply();
    }

    /**
     * Inner class, so it can reach the application's getApplicationContext and
     * saveEnterBackgroundTime.
     */
    public class AppLifecycleListener implements DefaultLifecycleObserver {

        @Override
        public void onCreate(LifecycleOwner owner) {

        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            // Exceptions are logged, not rethrown, so the lifecycle callback finishes normally.
            try {
                checkSessionTimeout();
            }
            catch (Exception e) {
                ExceptionLogger.logException(e);
            }
        }

        @Override
        public void onResume(LifecycleOwner owner) {}

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            try {
                saveBackgroundTime();
            }
            catch (Exception e) {
                ExceptionLogger.logException(e);
            }
        }

        @Override
        public void onStop(LifecycleOwner owner) {}

        @Override
        public void onDestroy(LifecycleOwner owner) {}

        public final void saveBackgroundTime() {
            Calendar currentTime = Calendar.getInstance();

            saveEnterBackgroundTime(currentTime.getTime().getTime());
        }

        public final void checkSessionTimeout() {
            Context appContext = getApplicationContext();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);

            long enterBackgroundTime = prefs.getLong(getString(R.string.prefs_enter_background_time), 0);

            // 0 means either the onCreate reset or no pause since launch, so there is no gap to
            // measure.
            if(enterBackgroundTime == 0) // zerado
                return;

            Date timeThen = new Date(enterBackgroundTime);
            Date timeNow = Calendar.getInstance().getTime();

            // Whole minutes, truncated: a gap of 29 min 59 s gives 29 and no reset, while 30 min 0
            // s gives 30 and triggers it.
            long minutes = DateUtils.minutesBetween(timeThen, timeNow);

            if(minutes < 30)
                return;

            AppSettings.resetTimeRecord(getApplicationContext());
        }

    }
}
