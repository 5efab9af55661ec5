/*
 * Runs one round of a tilt-to-answer charades game: initGame asks DeckPresenter for a shuffled
 * deck, the deck's reply starts a get-ready countdown, and the end of the countdown starts the
 * timed play phase. Timer, tilt and deck events all enter through dispatch, which hands them to
 * handleEvent on the UI thread, where the running and paused flags decide what is acted on. Tilts
 * move the head of pendingItems into the result lists. The round ends when the game timer expires
 * or the deck runs out, after which stopGame releases timers and sensors and reportResults sends
 * both lists to the listener.
 */
package dorlavia.game;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.navigation.Navigator;

import app.model.Charade;
import app.model.GameSettings;
import app.model.Word;

import app.bridge.AppSettings;
import app.bridge.CounterModule;
import app.bridge.DeckPresenter;
import app.bridge.TutorialPrefs;
import app.bridge.UserPrefs;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.ThemeUtils;

public class GameController implements Navigator {

    //constants
    public final int stateFirst = 1;
    /**
     * State codes given to RoundTimer and echoed back in its events: 1 for the get-ready
     * countdown, 2 for the play clock, 3 for the pause after each answer.
     */
    public final int stateSecond = 2;
    public final int stateThird = 3;
    /**
     * Serves both as the length of the pause after an answer and as the amount added to
     * warningElapsed per play tick, matching RoundTimer's one-second tick.
     */
    public final long intervalMs = 1000;

    public DeckPresenter cardDeck;
    public Context context;
    public TutorialPrefs settingsProvider;
    public Vibrator vibrator;
    public Activity activity;
    public GameSettings settings;
    public Navigator listener;
    /**
     * roundTimer runs the countdown (state 1) and answerTimer the pause after an answer (state 3);
     * gameTimer is the play clock (state 2) and is replaced by a new instance on each time bonus
     * and on resume.
     */
    public RoundTimer roundTimer, gameTimer, answerTimer;
    public TiltSensor tiltSensor;
    public GameTicker ticker;
    public ArrayList<Charade> songs;
    /**
     * pendingItems is consumed from index 0; passedItems gets every word when it is shown, guessed
     * or not, and guessedItems gets only the words marked correct.
     */
    public ArrayList<Word> pendingItems, guessedItems, passedItems;

    public boolean paused;
    public boolean running;
    /**
     * tiltHeld is true from a forward or backward tilt until a neutral reading; readyForTilt
     * allows one answer per tilt and is rearmed only by a neutral reading; actionPending blocks
     * answers until the answer timer finishes; itemShown keeps tilts ignored until play begins.
     */
    public boolean tiltHeld;
    public boolean readyForTilt;
    public boolean actionPending;
    public boolean itemShown;
    /**
     * remainingOnPause keeps the play time left at pause so resume can build a new timer;
     * warningElapsed counts play-tick milliseconds since the last neutral reading.
     */
    public long remainingOnPause;
    public long warningElapsed;
    /**
     * Android vibration pattern with no delay and then 200 ms on; it is passed with repeat -1, so
     * it plays once.
     */
    public long[] vibratePattern = new long[]{0, 200};
    /**
     * Set the first time the clock enters its last ten seconds and never cleared, so the
     * running-out sound plays at most once per controller.
     */
    public boolean warningShown = false;

    //views
    public TextView wordsView, timeView, warningView;
    public RelativeLayout gameLayout, textContainer;
    public View pauseLayout;
    public FrameLayout getReadyBackground;

    public int backgroundColor;

    /**
     * Only looks up views and creates helpers; nothing starts until initGame. The helpers receive
     * this controller as their Navigator, so their results come back through dispatch.
     */
    public GameController(Context context, Navigator listener, Activity activity, ArrayList<Charade> songs, View root) {

        gameLayout = root.findViewById(R.id.rlGame);
        textContainer = root.findViewById(R.id.rlTextContainer);
        pauseLayout = root.findViewById(R.id.llPause);
        timeView = root.findViewById(R.id.tvTime);
        wordsView = root.findViewById(R.id.tvWords);
        warningView = root.findViewById(R.id.tvWarning);
        getReadyBackground = root.findViewById(R.id.flGetReadyBackGround);
        this.context = context;
        this.listener = listener;
        this.songs = songs;
        this.activity = activity;
        this.settingsProvider = new TutorialPrefs(context, this);
        this.cardDeck = new DeckPresenter(context, this);
        this.running = false;
        this.itemShown = false;
        this.readyForTilt = false;
        this.backgroundColor = ThemeUtils.getThemeAttributeValue(this.context, R.attr.colorGameBackground);
    }

    public static void releaseAudio() {
        SoundPlayer.getInstance().release();
    }

    /**
     * The deck reply (DeckPresenter code 351) is handled in any state, and a failed load leaves
     * pendingItems null so that startRound reports the error. All other events are dropped unless
     * a round is running and not paused; this is how a pause freezes the countdown, the answer
     * pause and tilt handling without cancelling those timers.
     */
    public void handleEvent(final Class caller, final int code, final boolean success, final Object... params) throws Exception {
        if (caller == DeckPresenter.class && code == 351) {
            //get shuffled list of items ready for guessing
            pendingItems = (success) ? (ArrayList<Word>) params[0] : null;
            startRound();
        } else if (running && !paused) {
            if (caller == RoundTimer.class) {
                // Tick events (32) carry [millisUntilFinished, state] and finish events (31) carry
                // only [state], which is why the state is read from a different index in each
                // case.
                if (code == 32)
                    if ((int) params[1] == stateFirst) onStartCountdown((long) params[0]);
                    else if ((int) params[1] == stateSecond) onTimerTick((long) params[0]);
                if (code == 31)
                    if ((int) params[0] == stateFirst) startGame();
                    else if ((int) params[0] == stateSecond) onTimeUp();
                    else if ((int) params[0] == stateThird) actionPending = false;
            }
            if (caller == TiltSensor.class) {
                // Tilts are ignored until startGame sets itemShown, for example during the
                // countdown.
                if (!itemShown) return;
                // A forward tilt (41) or backward tilt (42) answers only when readyForTilt is set
                // and no answer is pending, so holding the phone tilted answers once. For example,
                // forward, forward, neutral gives one markCorrect and then one new word, and only
                // if the answer timer has finished in between.
                if (code == 41) {
                    tiltHeld = true;
                    if (readyForTilt && !actionPending) {
                        readyForTilt = false;
                        actionPending = true;
                        markCorrect();
                    }
                } else if (code == 42) {
                    tiltHeld = true;
                    if (readyForTilt && !actionPending) {
                        readyForTilt = false;
                        actionPending = true;
                        markPassed();
                    }
                } else if (code == 43) {
                    // A neutral reading clears the hold warning and, right after an answer, shows
                    // the next word.
                    warningElapsed = 0L;
                    tiltHeld = false;
                    if (!readyForTilt) {
                        readyForTilt = true;
                        showNextItem();
                    }
                }
            }
        }
    }

    @Override
    public void dispatch(final Class caller, int code, boolean success, Object... params) {
        final int finalCode = code;
        final boolean finalsuccess = success;
        final Object[] finalParams = params;
        try {
            if (Looper.myLooper() != Looper.getMainLooper() && this.activity != null) {
                this.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            GameController.this.handleEvent(caller, finalCode, finalsuccess, finalParams);
                        } catch (Exception e) {
                            ExceptionLogger.logException(e);
                        }

                    }
                });
            } else {
                this.handleEvent(caller, code, success, (Object[]) params);
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    public final void startRound() {
        // An empty or failed deck stops here: a toast is shown and code 34 goes to the listener
        // before any state is set, so running stays false.
        if (pendingItems == null || pendingItems.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.game_error), Toast.LENGTH_SHORT).show();
            listener.dispatch(GameController.class, 34, true);
            return;
        }
        //setup fields and timers
        this.guessedItems = new ArrayList<Word>();
        this.passedItems = new ArrayList<Word>();
        this.running = true;

        // Settings are read once per round; startGame, markCorrect and the vibrate calls use this
        // copy later.
        this.settings = this.settingsProvider.loadSettings();

        // The delays are staggered so the get-ready text and background are set at 3100 ms, and
        // the countdown is started only after them, at 3200 ms.
        AnimationUtils.animate(context, wordsView, 2600L, R.animator.anim_disapearing);
        AnimationUtils.setTextDelayed(wordsView, 3100L, context.getString(R.string.game_getready));
        AnimationUtils.animate(context, wordsView, 3150L);
        // warningView stays at zero scale until its animation at 3250 ms.
        warningView.setScaleX(0.0f);
        warningView.setScaleY(0.0f);
        AnimationUtils.setTextDelayed(warningView, 3100L, "");
        AnimationUtils.animate(context, warningView, 3250L);
        // get ready background
        AnimationUtils.setVisibilityDelayed(this.getReadyBackground, 3100L, View.VISIBLE);

        this.vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);

        //start tilt sensor after get ready animation
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    if (!GameController.this.running) return;
                    // With a null view RoundTimer draws nothing; onStartCountdown writes the
                    // countdown into warningView instead.
                    GameController.this.roundTimer = new RoundTimer(GameController.this, settingsProvider.getCountdownMillis(), null, 1);
                    GameController.this.tiltSensor = new TiltSensor(context, GameController.this);
                    GameController.this.roundTimer.start();
                    GameController.this.tiltSensor.startListening();
                } catch (Exception e) {
                    ExceptionLogger.logException(e);
                }
            }
        }, 3200L);
    }

    public final void markCorrect() throws Exception {
        gameLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGameGreen));
        // The one-second answer timer (state 3) clears actionPending when it finishes, which keeps
        // the next tilt from answering too soon.
        this.answerTimer = new RoundTimer(this, intervalMs, null, 3);
        this.answerTimer.start();
        if (settings.vibrate) vibrator.vibrate(300L);
        SoundPlayer.getInstance().playCorrect();
        if (this.settings.increaseSeconds > 0L) {
            this.gameTimer.cancel();
            // The remaining time comes from the timer's last tick, so it can lag by up to one
            // second. For example, increaseSeconds 5 and a last tick at 12,300 ms give a new
            // 17,300 ms timer.
            long timeBonus = (1000L * this.settings.increaseSeconds) + this.gameTimer.getMillisUntilFinished();
            this.gameTimer = new RoundTimer(this, timeBonus, this.timeView, 2);
            this.gameTimer.start();
        }
        // The head is the word that showNextItem displayed; removing it here is what advances the
        // deck.
        this.guessedItems.add(this.pendingItems.remove(0));
        // Ending the round as soon as the list is empty keeps the next neutral tilt from calling
        // showNextItem on an empty list.
        if (pendingItems.size() == 0) onOutOfItems();
    }

    /**
     * Uses the same feedback path as markCorrect, but red and with no time bonus; the word is
     * dropped without going to guessedItems and stays in passedItems from when it was shown.
     */
    public final void markPassed() throws Exception {
        gameLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGameRed));
        this.answerTimer = new RoundTimer(this, intervalMs, null, 3);
        this.answerTimer.start();
        if (settings.vibrate) vibrator.vibrate(300L);
        SoundPlayer.getInstance().playPass();
        this.pendingItems.remove(0);
        if (pendingItems.size() == 0) onOutOfItems();
    }

    /**
     * Reads the head of pendingItems without removing it; the next markCorrect or markPassed
     * removes it. Because the word is added to passedItems when shown, the word on screen when
     * time runs out also counts as not guessed.
     */
    public final void showNextItem() throws Exception {
        gameLayout.setBackgroundColor(this.backgroundColor);
        wordsView.setText(this.pendingItems.get(0).word);
        warningView.setVisibility(View.VISIBLE);
        warningView.setText("");
        this.passedItems.add(this.pendingItems.get(0));
    }

    /**
     * Runs when the countdown (state 1) finishes. readyForTilt is set to true here and the first
     * word is shown directly, so the next neutral reading does not skip it.
     */
    public final void startGame() throws Exception {
        this.getReadyBackground.setVisibility(View.GONE);
        this.gameTimer = new RoundTimer(this, this.settings.matchSeconds * 1000L, this.timeView, 2);
        this.ticker = new GameTicker(this);
        this.gameTimer.start();
        this.ticker.start();
        AnimationUtils.animate(context, timeView, 0L);
        wordsView.setText("");
        warningView.setText("");
        // A new TextView has the default typeface, and copying it undoes any typeface set on these
        // views earlier.
        wordsView.setTypeface(new TextView(context).getTypeface());
        warningView.setTypeface(new TextView(context).getTypeface());
        if (!AppSettings.isSecondLanguageGroup(context)) AnimationUtils.resetAnimation(context, wordsView);
        SoundPlayer.getInstance().play(SoundPlayer.ROUND_START_SOUND);
        listener.dispatch(GameController.class, 35, true);
        warningElapsed = 0L;
        tiltHeld = false;
        readyForTilt = true;
        itemShown = true;
        actionPending = false;
        showNextItem();
    }

    /**
     * Stats are saved on a separate thread while the lists go to the listener with code 33,
     * passedItems first and guessedItems second.
     */
    public final void reportResults() throws Exception {
        final Object[] finalResults = {passedItems, guessedItems};
        final GameController gameController = this;
        new Thread(() -> {
            gameController.saveStats();
        }).start();
        listener.dispatch(GameController.class, 33, true, (Object[]) finalResults);
    }

    /**
     * Example: 8 words shown and 5 guessed add 5 to counter 2 and 3 to counter 3. Counter 4 is
     * then raised to 5 if it was lower, and counter 5 is lowered to 5 if it was higher.
     */
    private void saveStats() {
        CounterModule.incrementOpenCount(context);
        CounterModule.incrementCounter(context, 2, this.guessedItems.size());
        CounterModule.incrementCounter(context, 3, this.passedItems.size() - this.guessedItems.size());
        int highScore = CounterModule.getCounter(context, 4);
        if (this.guessedItems.size() > highScore)
            CounterModule.setCounter(context, 4, this.guessedItems.size());
        highScore = CounterModule.getCounter(context, 5);
        if (this.guessedItems.size() < highScore)
            CounterModule.setCounter(context, 5, this.guessedItems.size());
    }

    /**
     * stopGame runs first so that any later timer or tilt events are dropped; the results are
     * reported 2 s later, after the end message and sound.
     */
    public final void onTimeUp() throws Exception {
        vibrateSignal();
        AnimationUtils.resetAnimation(context, wordsView);
        timeView.setText("");
        wordsView.setText(context.getString(R.string.game_times_up));
        gameLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGameRed));
        SoundPlayer.getInstance().play(R.raw.sound_game_start);
        stopGame();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    GameController.this.reportResults();
                } catch (Exception e) {
                    ExceptionLogger.logException(e);
                    GameController.class.toString();
                }
            }
        }, 2000L);
    }

    /**
     * Same ending sequence as onTimeUp, but with the out-of-items message.
     */
    public final void onOutOfItems() throws Exception {
        vibrateSignal();
        AnimationUtils.resetAnimation(context, wordsView);
        timeView.setText("");
        wordsView.setText(context.getString(R.string.game_no_more_items));
        gameLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGameRed));
        SoundPlayer.getInstance().play(R.raw.sound_game_start);
        stopGame();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    GameController.this.reportResults();
                } catch (Exception e) {
                    ExceptionLogger.logException(e);
                    GameController.class.toString();
                }
            }
        }, 2000L);
    }

    public final void vibrateSignal() {
        if (this.settings.vibrate) this.vibrator.vibrate(this.vibratePattern, -1);
    }

    /**
     * Uses the same single 200 ms pattern as vibrateSignal.
     */
    public final void vibrateTick() {
        if (this.settings.vibrate) this.vibrator.vibrate(this.vibratePattern, -1);
    }

    public final void onStartCountdown(long millisUntilFinished) throws Exception {
        // Seconds are shown as millis / 1000 + 1: 6,500 ms shows "7". At 4,000 ms or less the
        // game_start_warning text is used with {time} replaced (3,200 ms gives 4), together with a
        // tick sound and a vibration.
        if (millisUntilFinished > 4000) {
            this.warningView.setText(String.valueOf(millisUntilFinished / 1000 + 1));
        } else {
            this.warningView.setText(this.context.getString(R.string.game_start_warning).replace("{time}", String.valueOf(millisUntilFinished / 1000 + 1)));
            vibrateTick();
            SoundPlayer.getInstance().play(SoundPlayer.TICK_SOUND);
        }
    }

    public final void onTimerTick(long millisUntilFinished) throws Exception {
        // warningElapsed reaches 2000 on the second play tick after a neutral reading, so a tilt
        // held that long shows the paused warning, and that branch skips the last-ten-seconds tick
        // sound.
        this.warningElapsed += intervalMs;
        if (this.warningElapsed > 1000L && this.tiltHeld) {
            this.warningView.setText(context.getString(R.string.game_paused_warning));
        } else if (millisUntilFinished <= 10000) {
            vibrateTick();
            SoundPlayer.getInstance().play(SoundPlayer.TICK_SOUND);
            if (!this.warningShown) {
                this.warningShown = true;
                SoundPlayer.getInstance().play(R.raw.sound_time_running_out);
            }
        }
    }

    /**
     * Only the play clock is paused. The countdown and answer timers keep running, but their
     * events are dropped while paused. Before startGame creates gameTimer, this does nothing.
     */
    public void pauseGame() {
        if (this.running && this.gameTimer != null) {
            this.paused = true;
            this.pauseLayout.setVisibility(View.VISIBLE);
            this.textContainer.setVisibility(View.GONE);
            SoundPlayer.getInstance().play(R.raw.sound_pause);
            this.remainingOnPause = this.gameTimer.getMillisUntilFinished();
            this.gameTimer.pause();
        }
    }

    /**
     * A cancelled timer cannot restart, so a new one is built from the saved remaining time.
     * actionPending is cleared because an answer timer that finished during the pause had its
     * event dropped.
     */
    public void resumeGame() {
        if (this.running && this.gameTimer != null) {
            this.paused = false;
            this.actionPending = false;
            this.pauseLayout.setVisibility(View.GONE);
            this.textContainer.setVisibility(View.VISIBLE);
            SoundPlayer.getInstance().play(R.raw.sound_resume);
            this.gameTimer = new RoundTimer(this, this.remainingOnPause, this.timeView, 2);
            this.gameTimer.start();
        }
    }

    /**
     * Entry point of a round; startRound runs later, when the deck replies to dispatch with code
     * 351.
     */
    public void initGame() throws Exception {
        UserPrefs.setUserPlayed(this.context, true);
        AnimationUtils.resetAnimation(context, wordsView);
        AnimationUtils.resetAnimation(context, timeView);

        // If any charade's icon contains "finish_lyrics", the text size changes for the whole
        // round.
        for (Charade song : this.songs) {
            if (song.icon.contains("finish_lyrics")) {
                wordsView.setTextSize(39);
                break;
            }
        }
        wordsView.setText(context.getString(R.string.game_forehead));
        SoundPlayer.getInstance().play(R.raw.sound_game_init);
        //the round starts once the deck reports it is ready
        cardDeck.loadShuffledCardsAsync(this.songs, true);
    }

    /**
     * The running check makes repeated calls harmless. Sound is released 2 s later so the end
     * sound played just before can finish.
     */
    public void stopGame() {
        try {
            if (!this.running) return;
            this.running = false;
            this.itemShown = false;
            if (this.gameTimer != null) this.gameTimer.cancel();
            if (this.tiltSensor != null) this.tiltSensor.stopListening();
            if (this.roundTimer != null) this.roundTimer.cancel();
            if (this.ticker != null) this.ticker.cancel();
            if (this.vibrator != null) this.vibrator.cancel();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    SoundPlayer.getInstance().release();
                }
            }, 2000L);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }
}
