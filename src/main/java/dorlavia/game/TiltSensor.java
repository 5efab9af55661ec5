/*
 * Turns accelerometer readings into gesture codes for a Navigator: 41 when the z axis reads above
 * forwardThreshold, 42 below backwardThreshold, and 43 inside the neutral band; readings between
 * the bands send nothing. startListening looks up the SensorManager, so it must run before
 * stopListening.
 */
package dorlavia.game;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.navigation.Navigator;

import net.milanex.charadesapp.util.ExceptionLogger;

public class TiltSensor implements SensorEventListener {
    public Sensor accelerometer;
    public Context context;
    public SensorManager sensorManager;
    public Navigator listener;
    /**
     * The thresholds are in m/s² on the z axis, where gravity reads about ±9.8 when the device
     * lies flat and near 0 when it is upright. They are static, so a change affects every
     * instance.
     */
    public static float forwardThreshold = 8.0f, backwardThreshold = -9.0f, upperNeutral = 3.0f, lowerNeutral = -3.0f;
    public int lastGesture;

    public TiltSensor(Context context, Navigator listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            // Only values[2], the z axis, is used.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) onTilt(event.values[2]);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    /**
     * Example: 8.5 gives 41, -9.5 gives 42 and 1.0 gives 43, while 5.0 or -5.0 send nothing. The
     * bounds are exclusive, so exactly 8.0 or 3.0 also sends nothing.
     */
    public final void onTilt(float value) throws Exception {
        this.lastGesture = 0;
        if (value > forwardThreshold) this.lastGesture = 41;
        else if (value < backwardThreshold) this.lastGesture = 42;
        else if (value > lowerNeutral && value < upperNeutral) this.lastGesture = 43;
        // Every reading in a band is sent, so the listener receives the same code repeatedly while
        // the device is held still.
        if (lastGesture != 0) listener.dispatch(TiltSensor.class, lastGesture, true);
    }

    public void startListening() {
        try {
            this.initSensor();
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    public void stopListening() {
        try {
            // If startListening never ran, sensorManager is null and the resulting exception is
            // logged.
            this.sensorManager.unregisterListener(this, this.accelerometer);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    public final void initSensor() throws Exception {
        sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        this.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }
}
