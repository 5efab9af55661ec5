/*
 * Wraps Android's CountDownTimer with a fixed one-second tick and reports each tick (code 32) and
 * the finish (code 31) to a Navigator with the timer's messageCode, so one listener can tell
 * several timers apart. A cancelled timer is not restarted; callers build a new one from
 * getMillisUntilFinished.
 */
package dorlavia.game;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.navigation.Navigator;

import net.milanex.charadesapp.util.ExceptionLogger;

public class RoundTimer extends CountDownTimer {
    public Navigator listener;
    public TextView countView;
    public int messageCode;
    /**
     * Updated only in onTick, so it is 0 before the first tick and otherwise up to one second
     * stale.
     */
    public long millisUntilFinished;
    public long totalMillis;
    public Object[] tickArgs;
    public long offset;
    public boolean finished;
    public RoundTimer(Navigator src, long millisInFuture, TextView view, int timerCodeOut) {
        super(millisInFuture, 1000L);
        this.listener = src;
        this.countView = view;
        this.messageCode = timerCodeOut;
        this.totalMillis = millisInFuture;
    }

    public long getMillisUntilFinished(){
        return this.millisUntilFinished;
    }

    public long getTotalMillis(){
        return this.totalMillis;
    }

    /**
     * Before any tick this returns totalMillis, because millisUntilFinished is still 0.
     */
    public long getElapsed(){
        return this.totalMillis - this.millisUntilFinished;
    }

    /**
     * Cancelling ends a CountDownTimer for good; to resume, construct a new timer from the
     * remaining time.
     */
    public void pause(){
        this.cancel();
    }

    public void setOffset(long millis){
        this.offset = millis;
    }

    @Override
    public void onFinish() {
        try {
            this.finished = true;
            // The finish event carries only messageCode, while tick events carry [millis,
            // messageCode].
            this.listener.dispatch(RoundTimer.class, 31, true, this.messageCode);
        }catch(Exception e){
            ExceptionLogger.logException(e);
            e.getClass().toString();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            this.millisUntilFinished = millisUntilFinished;
            // Shows millis / 1000 + 1, so 9,400 ms shows "10" and 400 ms shows "1".
            if(this.countView != null) this.countView.setText(String.valueOf(millisUntilFinished / 1000 + 1));
            // A new array is built on each tick because dispatch may post it to the UI thread
            // and read it later.
            this.tickArgs = new Object[2];
            this.tickArgs[0] = millisUntilFinished;
            this.tickArgs[1] = messageCode;
            listener.dispatch(RoundTimer.class, 32, false, this.tickArgs);
        }catch(Exception e){
            ExceptionLogger.logException(e);
            e.getClass().toString();
        }
    }
}
