/*
 * Runs one charades round inside a game activity. The constructor wires views, ads, sound and the
 * item list, then starts a pre-game countdown; when it ends, the match timer starts, the first
 * item appears and gameStatus turns on. checkSensor turns tilt readings into correct or pass
 * answers, each starting a pause timer that waits for a neutral reading before recording the
 * answer and showing the next item. The round ends when the items run out or the match timer
 * expires; then ResultActivity receives the charade and answers and this activity finishes.
 */
package net.milanex.charadesapp.auxilar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.GameActivity;
import net.milanex.charadesapp.activities.MainActivity;
import net.milanex.charadesapp.activities.ResultActivity;
import net.milanex.charadesapp.model.Charade;
import net.milanex.charadesapp.model.ResultItem;

public class GameControl {

    // ================================== VARIABLES ===================================== //
    // CONSTANTS =========================================================================== //
    private static int RIGHT_ANSWER = 8;
    private static int WRONG_ANSWER = -8;
    private static int SCREEN_FACE_UP = 1;
    private static int SCREEN_FACE_DOWN = 2;
    private static int SCREEN_FACE_OK = 3;


    private Activity activity;
    private Charade charade;
    /**
     * Set when an answer is registered and cleared only after the device returns to neutral, so
     * one tilt cannot register twice.
     */
    private boolean gamePaused;
    /**
     * False during the start countdown and after time runs out; checkSensor ignores input and
     * pending pause timers give up while it is false.
     */
    private boolean gameStatus;

    /**
     * One ResultItem per item shown, in display order; indexItemAnswerList points at the entry
     * still waiting for its answer.
     */
    private List<ResultItem> listAnswer;
    private int indexItemAnswerList;

    /**
     * Index into itemList of the item on screen, used later to remove it.
     */
    private int currentItem;
    private int screenFacePosition;

    /**
     * Whole seconds left as of the last match tick, used to restart the timer with bonus time.
     */
    private long secondsToFinish;

    private Vibrator vibrator;
    private Audio audio;

    TextView gameText;
    TextView gameTime;
    TextView gameWarning;
    ImageButton gameBackbutton;
    RelativeLayout gameBackground;

    private AdView mAdView;
    private AdRequest adRequestBanner;

    public CountDownTimer timer;
    public CountDownTimer pauseTimer;
    public CountDownTimer startTimer;
    public CountDownTimer endTimer;

    private List<String> itemList;

    // ===================================== METODOS ======================================= //
    // CONTRUTOR ========================================================================== //
    public GameControl(Activity activity, Charade charade) {

        this.activity = activity;
        this.charade = charade;
        gamePaused = false;
        gameStatus = false;

        listAnswer = new ArrayList<>();
        indexItemAnswerList = 0;

        vibrator = (Vibrator)this.activity.getSystemService(Context.VIBRATOR_SERVICE);

        // These steps run in order inside one try, so an exception at any step skips every step
        // after it, including the start countdown.
        try {
            prepareAd();
            audio = new Audio();

            gameText = (TextView) activity.findViewById(R.id.gameText);
            gameTime = (TextView) activity.findViewById(R.id.gameTime);
            gameWarning = (TextView) activity.findViewById(R.id.gameWarningText);
            gameBackbutton = (ImageButton) activity.findViewById(R.id.gameBackButton);
            gameBackground = (RelativeLayout) activity.findViewById(R.id.gameBackground);

            mAdView = (AdView) activity.findViewById(R.id.adViewGame);
            MobileAds.initialize(activity.getApplicationContext(), activity.getResources().getString(R.string.banner_in_game));
            adRequestBanner = new AdRequest.Builder().build();

            // The items are a mutable list, so answered items can be removed and never drawn
            // again.
            itemList = ConvertItems.convertItemsToList(charade);
            setStartTimer();

        } catch (Exception e) {

        }
    }

    // =============================== GAME METHODS =================================== //
    private void vibrateDevice(long time) throws Exception {
        if (GameSettings.vibrationEnable)
            vibrator.vibrate(time);
    }

    public void checkSensor(float gz) {
        try {
            if (gameStatus) {
                // Example: 9.5 registers correct (green), -9 registers pass (red), 1.2 marks
                // neutral. A reading such as 5 changes nothing, and while gamePaused is true only
                // the neutral check applies.
                if (gz >= RIGHT_ANSWER && !gamePaused) {
                    screenFacePosition = SCREEN_FACE_UP;

                    audio.playCorrect();
                    vibrateDevice(300);
                    // The answer is only recorded when the pause timer finishes, so true or false
                    // travels with it.
                    setPauseTimer(GameSettings.PAUSE_TIME_BETWEEN_ANSWER, true);
                    gameBackground.setBackgroundColor(MainActivity.context.getResources().getColor(R.color.colorGameGreen));

                } else if (gz <= WRONG_ANSWER && !gamePaused) {
                    screenFacePosition = SCREEN_FACE_DOWN;

                    audio.playPass();
                    vibrateDevice(300);
                    setPauseTimer(GameSettings.PAUSE_TIME_BETWEEN_ANSWER, false);
                    gameBackground.setBackgroundColor(MainActivity.context.getResources().getColor(R.color.colorGameRed));

                } else if (gz > -3 && gz < 3) {
                    screenFacePosition = SCREEN_FACE_OK;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Picks a random remaining item, shows it and appends an unanswered ResultItem; with no items
     * left it shows a warning and ends the round at once.
     */
    private void setItemInScreen() throws Exception {
        Random random = new Random();

        if (!itemList.isEmpty()) {
            currentItem = random.nextInt(itemList.size());
            gameText.setText(itemList.get(currentItem));

            listAnswer.add(new ResultItem(itemList.get(currentItem)));

        } else {
            gameWarning.setText(activity.getResources().getText(R.string.game_no_more_items));

            gameComplete();
        }
    }

    private void removeItemFromScreen(boolean answer) throws Exception {

        // Removes by int index, so currentItem must still point at the item shown by the previous
        // setItemInScreen call.
        itemList.remove(currentItem);

        setItemInScreen();
    }

    // ============================ GAME TIMER ============================= //
    private void setTimer(long timeToStart) {
        // A match timer exists only once gameStatus is true; on the first call from the start
        // countdown it is still false, so nothing is cancelled. Later calls cancel the old timer
        // so only one countdown runs.
        if (gameStatus) {
            timer.cancel();
        }
        // Seconds are converted to milliseconds with one tick per second; for example, 60 gives a
        // 60000 ms timer.
        timer = new CountDownTimer((timeToStart * 1000), 1000) {
            boolean adRequested = false;

            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Integer division truncates: 59980 ms remaining shows 59.
                    secondsToFinish = millisUntilFinished / 1000;
                    gameTime.setText(Long.toString(millisUntilFinished / 1000));

                    if (!GameSettings.isPremium) {
                        // The banner is requested once per timer object, as soon as fewer than 65
                        // seconds remain; with a 60-second match that is the first tick. A timer
                        // restarted for bonus time is a new object and requests again.
                        if (!adRequested && (millisUntilFinished / 1000) < 65) {
                            adRequested = true;

                            mAdView.loadAd(adRequestBanner);
                            mAdView.setVisibility(View.VISIBLE);
                        }
                    }

                    // Plays the countdown beep on each of the last five ticks.
                    if ((millisUntilFinished / 1000) <= 5)
                        audio.playCount();

                } catch (Exception e) {

                }
            }

            @Override
            public void onFinish() {
                try {
                    // Turning gameStatus off blocks further sensor answers and makes any pending
                    // pause timer return without recording.
                    gameStatus = false;

                    setEndTimer(activity.getResources().getText(R.string.game_times_up));

                } catch (Exception e) {

                }
            }
        }.start();
    }

    // ========================= PAUSE TIMER ========================== //
    private void setPauseTimer(final int timePaused, final boolean answer) throws Exception {
        gamePaused = true;
        // Interval equals duration, so only onFinish matters; with PAUSE_TIME_BETWEEN_ANSWER 1 the
        // neutral check happens one second after the tilt.
        pauseTimer = new CountDownTimer(timePaused * 1000, timePaused * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                try {
                    if (!gameStatus) {
                        return;
                    }
                    // Moves on only once the last reading was between -3 and 3, so the player must
                    // level the device before the next item.
                    if (screenFacePosition == SCREEN_FACE_OK) {
                        gamePaused = false;

                        int mIncrement = 0;
                        if (answer) {
                            // Only correct answers earn bonus time: with 40 seconds left and
                            // incrementTime 3, the match restarts at 43 seconds.
                            mIncrement = GameSettings.incrementTime;
                        }

                        setTimer(secondsToFinish + mIncrement);

                        // The index still points at the answered item. The item appended by
                        // setItemInScreen will sit after it.
                        ResultItem rs = listAnswer.get(indexItemAnswerList);
                        rs.setAnswer(answer);
                        listAnswer.set(indexItemAnswerList, rs);
                        indexItemAnswerList += 1;

                        // The answer is stored before the next item is drawn, because
                        // setItemInScreen appends the next ResultItem and may end the round.
                        removeItemFromScreen(answer);

                        gameWarning.setText("");
                        gameBackground.setBackgroundColor(MainActivity.context.getResources().getColor(R.color.colorGameBlue));
                    } else {
                        // device not yet back in the neutral position: wait again
                        gameWarning.setText(activity.getResources().getText(R.string.game_paused_warning));

                        // Re-arms itself every pause period, with gamePaused still true, until the
                        // device is back in neutral or the match ends.
                        setPauseTimer(GameSettings.PAUSE_TIME_BETWEEN_ANSWER, answer);
                    }
                } catch (Exception e) {

                }
            }
        }.start();
    }

    // ========================== START TIMER ======================= //
    private void setStartTimer() throws Exception {
        // START_TIME 7 gives a 7000 ms pre-game countdown ticking each second.
        startTimer = new CountDownTimer((GameSettings.START_TIME * 1000), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {

                    gameTime.setText(Long.toString(millisUntilFinished / 1000));
                    // With START_TIME 7, the condition is seconds below 4, so roughly the first
                    // three seconds are silent; then the remaining ticks beep and show the
                    // get-ready text with the count.
                    if ((millisUntilFinished / 1000) < GameSettings.START_TIME - 3) {
                        audio.playCount();
                        gameText.setText(activity.getResources().getText(R.string.game_gerready));
                        gameWarning.setText(activity.getResources().getText(R.string.game_start_warning) + " " + (millisUntilFinished / 1000));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFinish() {
                try {
                    // The match timer starts while gameStatus is still false, which keeps setTimer
                    // from cancelling a timer that does not exist yet.
                    setTimer(GameSettings.matchTime);

                    setItemInScreen();

                    gameWarning.setText("");
                    // gameStatus is set last so sensor answers are accepted only once the first
                    // item is on screen.
                    gameStatus = true;
                } catch (Exception e) {

                }
            }
        }.start();
    }

    // ====================================== PARTIDA FINALIZADA TELA DE RESULTADO ================================== //
    private void setEndTimer(CharSequence text) throws Exception {
        gameText.setText(text);
        gameTime.setText("0");
        gameBackground.setBackgroundColor(MainActivity.context.getResources().getColor(R.color.colorGameRed));

        // Interval equals duration, so only onFinish fires, after 3 seconds with the current
        // settings.
        endTimer = new CountDownTimer((GameSettings.END_TIME * 1000), (GameSettings.END_TIME * 1000)) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                try {
                    gameComplete();
                } catch (Exception e) {

                }
            }
        }.start();
    }

    /**
     * Reached either when the items run out or after the end timer.
     */
    private void gameComplete() {

        Intent i = new Intent(GameActivity.activity, ResultActivity.class);
        i.putExtra("charade", charade);
        // An ArrayList is Serializable, so the answers pass as one extra for ResultActivity to
        // read under the key "answer".
        i.putExtra("answer", (Serializable) listAnswer);
        activity.startActivity(i);
        // The interstitial is shown after the result screen is launched and before this activity
        // finishes.
        showInterstitial();
        activity.finish();
    }

    // ---------------------------------------------- AD //
    InterstitialAd mInterstitialAd;

    /**
     * Loads the interstitial at construction so it can be ready when the round ends. A
     * NullPointerException, for example from the static activity references, is caught, and the ad
     * may then stay unloaded.
     */
    private void prepareAd() {
        try {
            mInterstitialAd = new InterstitialAd(MainActivity.context);
            mInterstitialAd.setAdUnitId(GameActivity.activity.getResources().getString(R.string.interstitial_full_screen));

            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        } catch (NullPointerException e) {
            //load ad fail
        }
    }

    /**
     * Shows the ad only if it was created, has finished loading and the user is not premium;
     * otherwise the round ends without an ad.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            if (mInterstitialAd.isLoaded()) {
                if (!GameSettings.isPremium)
                    mInterstitialAd.show();
            }
        }
    }
}
