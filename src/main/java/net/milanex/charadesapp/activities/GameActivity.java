/*
 * Runs one round of play for the charade passed in the intent: it logs a play event and a screen
 * view with the analytics tracker, hands the charade to GameControl, and feeds GameControl the
 * accelerometer's Z readings. The sensor listener is registered in onResume and removed in
 * onPause. onPause also cancels whichever of GameControl's four timers exist and then finishes the
 * activity, so leaving the screen ends the round instead of suspending it.
 */
package net.milanex.charadesapp.activities;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Locale;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.Master.DorlaviaActivity;
import net.milanex.charadesapp.auxilar.AnalyticsApplication;
import net.milanex.charadesapp.auxilar.GameControl;
import net.milanex.charadesapp.model.Charade;

public class GameActivity extends DorlaviaActivity implements SensorEventListener {
    /**
     * Points to the most recently created instance and is assigned in onCreate.
     */
    public static Activity activity;
    ImageButton backButton;
    private Charade charade;
    private GameControl gameControl;
    SensorManager sm = null;
    Sensor sensorAccel = null;
    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window.FEATURE_NO_TITLE (1) and FLAG_FULLSCREEN (1024) hide the title and status bars;
        // requestWindowFeature has to run before setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        FullScreencall();
        setContentView(R.layout.activity_game);
        activity = this;
        // The intent must carry a Charade under "charade"; without it getSerializableExtra returns
        // null and the category check below throws.
        this.charade = (Charade) getIntent().getSerializableExtra("charade");
        String customCharade = "";
        // Custom charades are recognised by matching the localized custom category string, and
        // their analytics action gets " (Custom)" appended, e.g. "Cat (Custom)".
        if (this.charade.getCategory().equals(getResources().getString(R.string.category_custom))) {
            customCharade = " (Custom)";
        }
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        this.mTracker = application.getDefaultTracker();
        // The event category is prefixed with the device country code, so a phone set to Brazil
        // sends "BR: Play".
        this.mTracker.send(new HitBuilders.EventBuilder().setCategory(Locale.getDefault().getCountry() + ": Play").setAction(this.charade.getName() + customCharade).build());
        this.mTracker.setScreenName("(Jogando) Pais: " + Locale.getDefault().getCountry() + " - Charada: " + this.charade.getName());
        this.mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // GameControl is built before getSensor and before onResume can run; onSensorChanged and
        // onPause both dereference it.
        this.gameControl = new GameControl(this, this.charade);
        getSensor();
        // Only a NullPointerException is caught, so if the back button view is absent the listener
        // is simply not attached.
        try {
            this.backButton = (ImageButton) findViewById(R.id.gameBackButton);
            this.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameActivity.this.finish();
                }
            });
        } catch (NullPointerException e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Delay 3 is SensorManager.SENSOR_DELAY_NORMAL.
        this.sm.registerListener(this, this.sensorAccel, 3);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering stops further Z readings from reaching GameControl once the screen leaves
        // the front.
        this.sm.unregisterListener(this, this.sensorAccel);
        // Each of the four timer fields is null-checked, because a timer that was never started
        // has nothing to cancel.
        if (this.gameControl.timer != null) {
            this.gameControl.timer.cancel();
        }
        if (this.gameControl.pauseTimer != null) {
            this.gameControl.pauseTimer.cancel();
        }
        if (this.gameControl.startTimer != null) {
            this.gameControl.startTimer.cancel();
        }
        if (this.gameControl.endTimer != null) {
            this.gameControl.endTimer.cancel();
        }
        // Any pause, such as switching apps, ends the game, and a new round needs a fresh start of
        // this activity.
        finish();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Accelerometer: the Z axis drives the game
        if (event.sensor.getType() == 1) {
            // values[2] is acceleration along the device Z axis in m/s², about +9.8 when the phone
            // lies face up and about -9.8 when it lies face down.
            this.gameControl.checkSensor(event.values[2]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Looks up the accelerometer (type 1 is Sensor.TYPE_ACCELEROMETER) through the "sensor" system
     * service. Any exception shows a short toast (0 is LENGTH_SHORT) instead of crashing.
     */
    private void getSensor() {
        try {
            this.sm = (SensorManager) getSystemService("sensor");
            this.sensorAccel = this.sm.getDefaultSensor(1);
        } catch (Exception e) {
            Toast.makeText(this, "Falha ao detectar sensores.", 0).show();
        }
    }
}
