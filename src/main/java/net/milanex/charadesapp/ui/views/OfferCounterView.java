/*
 * Counts down from a given number of minutes and writes hours, minutes, seconds and two
 * millisecond digits into four text fields. It works like OfferCounterSimpleView but ticks once
 * per second and has no fixed-length start and no cancel on invalidate. A new start cancels the
 * previous Countdown first. On finish every field shows zero and, if setContact stored a
 * Navigator, the timer dispatches to it.
 */
package net.milanex.charadesapp.ui.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.navigation.Navigator;

import java.util.concurrent.TimeUnit;

import net.milanex.charadesapp.R;

public class OfferCounterView extends RelativeLayout {
    //region FIELDS
    public View rootView, container;
    public TextView hourView, minView, secView, milliView;
    public Countdown countdown;
    public Navigator contact;
    //endregion

    // region INIT

    public OfferCounterView(Context context) {
        super(context);
        initViews(context);
    }

    public OfferCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Obtains and recycles the attributes without reading any value.
        context.obtainStyledAttributes(attrs, R.styleable.OfferCounterView, 0, 0).recycle();
        initViews(context);
    }

    public final void initViews(Context context) {
        rootView = View.inflate(context, R.layout.view_offer_counter, this);
        container = rootView.findViewById(R.id.container);
        hourView = rootView.findViewById(R.id.tvHour);
        minView = rootView.findViewById(R.id.tvMin);
        secView = rootView.findViewById(R.id.tvSec);
        milliView = rootView.findViewById(R.id.tvMilliSec);
    }

    // endregion

    // region MODIFIERS

    public void setTimeWithMinAndStart(int mins) {
        if (countdown != null) {
            countdown.cancel();
        }
        // Multiplying by a long avoids int overflow; 30 minutes gives 1,800,000 ms. For 0 or fewer
        // minutes, CountDownTimer.start calls onFinish at once.
        countdown = new Countdown(mins * 60000L);
        countdown.start();
    }

    // endregion

    // region INNER

    public class Countdown extends CountDownTimer {

        public Countdown(long millisInFuture) {
            // Ticks every 1000 ms, so the millisecond digits change only once per second.
            super(millisInFuture, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each unit subtracts the whole larger units. For 59,987 ms this gives 0 hours, 0
            // minutes, 59 seconds and 987 ms, which shows as 00, 00, 59 and 87.
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
            long milliSec = TimeUnit.MILLISECONDS.toMillis(millisUntilFinished) - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
            String hourString = String.valueOf(hours);
            String minString = String.valueOf(minutes);
            String secString = String.valueOf(seconds);
            String milliSecString = String.valueOf(milliSec);
            // Keeps the last two digits of the millisecond part, so 987 becomes "87".
            if (milliSecString.length() > 2) {
                milliSecString = milliSecString.substring(milliSecString.length() - 2);
            }
            // Pads single digits with a leading zero; an hour count that wraps past 24 still shows
            // at most two digits here.
            hourView.setText(hourString.length() == 1 ? "0" + hourString : hourString);
            minView.setText(minString.length() == 1 ? "0" + minString : minString);
            secView.setText(secString.length() == 1 ? "0" + secString : secString);
            milliView.setText(milliSecString.length() == 1 ? "0" + milliSecString : milliSecString);
        }

        @Override
        public void onFinish() {
            hourView.setText("00");
            minView.setText("00");
            secView.setText("00");
            milliView.setText("00");
            // Passes this class, the code 31 and true; with no contact set, finishing only zeroes
            // the texts.
            if (contact != null) {
                contact.dispatch(OfferCounterView.class, 31, true);
            }
        }
    }

    // endregion

    // region SETTERS

    public void setContact(Navigator contact) {
        // onFinish reads this field when it runs, so the contact may be set after the countdown
        // has started.
        this.contact = contact;
    }

    // endregion

}
