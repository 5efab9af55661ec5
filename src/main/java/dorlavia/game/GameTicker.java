package dorlavia.game;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.bridge.AppSettings;

/**
 * Runs beside the round timer from startGame to stopGame. Once per interval it counts a second of
 * play while the round runs and is not paused; on cancel the seconds are stored as one session,
 * the play time that AppSettings adds up for the reward flag.
 */
public class GameTicker implements Runnable {

    public GameController controller;
    public Handler handler = new Handler(Looper.getMainLooper());
    public long playedSeconds;
    public boolean ticking;

    public GameTicker(GameController controller) {
        this.controller = controller;
    }

    public void start() {
        ticking = true;
        playedSeconds = 0L;
        handler.postDelayed(this, controller.intervalMs);
    }

    @Override
    public void run() {
        if (!ticking) return;
        if (controller.running && !controller.paused) playedSeconds++;
        handler.postDelayed(this, controller.intervalMs);
    }

    /**
     * The session is written on a background thread.
     */
    public void cancel() {
        ticking = false;
        handler.removeCallbacks(this);
        final long seconds = playedSeconds;
        final Context context = controller.context;
        new Thread(() -> AppSettings.saveTimestamp(context, seconds)).start();
    }
}
