/*
 * Lets the player adjust match length and per-turn bonus seconds with plus and minus buttons,
 * editing a GameSettings loaded once through TutorialPrefs. Each click changes the in-memory
 * settings and redraws its label. Nothing is persisted until the content area is tapped, which
 * hides the view and saves the settings. initViews must run before any handler, since it binds the
 * views, loads the settings and attaches the listeners.
 */
package net.milanex.charadesapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.GameSettings;

import app.bridge.TutorialPrefs;

import net.milanex.charadesapp.R;

public class SetGameTimeView extends RelativeLayout {

    /**
     * Result of inflate with this as parent, which is this layout itself, so hiding it in
     * onConfirm hides the whole control.
     */
    public View rootView;

    public View contentView;

    public View matchMinusButton;

    public View matchPlusButton;

    public TextView matchTimeText;

    public View bonusMinusButton;

    public View bonusPlusButton;

    public TextView bonusTimeText;


    /**
     * Source and sink of the settings: loadSettings is called in initViews and saveSettings in
     * onConfirm.
     */
    public TutorialPrefs presenter;

    /**
     * Working copy changed by the button handlers and written back only on confirm.
     */
    public GameSettings settings;

    public final int MATCH_TIME_STEP = 30; // 30 sec

    /**
     * Bonus seconds move in steps of 5 between the 0 lower stop and the 10 upper stop, e.g. 0 → 5
     * → 10.
     */
    public final int BONUS_TIME_STEP = 5;

    public SetGameTimeView(Context context) {
        super(context);
        initViews(context);
    }

    public SetGameTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SetGameTimeView, 0, 0);

        a.getInteger(0, 90);
        a.recycle();


        initViews(context);
    }

    public final void initViews(Context context) {
        rootView = inflate(context, R.layout.view_set_game_time, this);

        contentView = rootView.findViewById(R.id.content);
        matchMinusButton = rootView.findViewById(R.id.cvMinus);
        matchPlusButton = rootView.findViewById(R.id.cvPlus);
        matchTimeText = rootView.findViewById(R.id.tvMatchTime);
        bonusMinusButton = rootView.findViewById(R.id.cvMinusBonus);
        bonusPlusButton = rootView.findViewById(R.id.cvPlusBonus);
        bonusTimeText = rootView.findViewById(R.id.tvBonusTime);

        presenter = new TutorialPrefs(context, null);
        settings = presenter.loadSettings();

        matchTimeText.setText(formatMatchTime(settings.matchSeconds));
        bonusTimeText.setText("" + settings.increaseSeconds);

        matchMinusButton.setOnClickListener(this::onMatchTimeMinus);
        matchPlusButton.setOnClickListener(this::onMatchTimePlus);
        bonusMinusButton.setOnClickListener(this::onBonusTimeMinus);
        bonusPlusButton.setOnClickListener(this::onBonusTimePlus);
        contentView.setOnClickListener(this::onConfirm);
    }

    private void onMatchTimeMinus(View view) {
        // Refuses to go to or below one step, so from 60 a tap gives 30 and further taps do
        // nothing.
        if(settings.matchSeconds <= MATCH_TIME_STEP)
            return;

        settings.matchSeconds -= MATCH_TIME_STEP;

        matchTimeText.setText(formatMatchTime(settings.matchSeconds));
    }

    private void onMatchTimePlus(View view) {
        // Upper stop is 240 seconds (04:00): from 210 a tap reaches 240, and later taps are
        // ignored.
        if(settings.matchSeconds >= 240)
            return;

        settings.matchSeconds += MATCH_TIME_STEP;

        matchTimeText.setText(formatMatchTime(settings.matchSeconds));
    }

    private void onBonusTimeMinus(View view) {
        // At 0 the tap is ignored; otherwise 5 seconds are taken off.
        if(settings.increaseSeconds <= 0)
            return;

        settings.increaseSeconds -= BONUS_TIME_STEP;

        bonusTimeText.setText("" + settings.increaseSeconds);
    }

    private void onBonusTimePlus(View view) {
        if(settings.increaseSeconds >= 10)
            return;

        settings.increaseSeconds += BONUS_TIME_STEP;

        bonusTimeText.setText("" + settings.increaseSeconds);
    }

    private void onConfirm(View v) {
        // Hides the whole control, then persists the edited settings.
        rootView.setVisibility(GONE);
        presenter.saveSettings(settings);
    }

    /**
     * Splits seconds into zero-padded minutes and seconds, e.g. 90 → "01:30" and 240 → "04:00";
     * minutes are not capped, so 3600 gives "60:00".
     */
    public String formatMatchTime(long secs) {
        long minutes = secs / 60;
        long seconds = secs % 60;

        return String.format("%02d:%02d", minutes, seconds);
    }
}
