/*
 * Shows the end-of-round screen for a charades game. It reads the played decks and word lists from
 * the launching intent, fills the counters and the answer list, saves the results, and then runs a
 * chain of timed animations and scrolls that ends with a possible paywall and a continue button.
 * Event type 31 from the base activity starts that chain. When the first deck is premium, not
 * bought, and the user is not premium, replaying requires a rewarded ad, and earning the reward
 * swaps the watch-ad button for play-again. Closing, going back and replaying each set the leaving
 * flag and stop the answer timer.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.model.Charade;
import app.model.GameHistory;
import app.model.Word;

import app.bridge.AppSettings;
import app.bridge.DeckPresenter;
import app.bridge.ObjectPresenter;
import app.bridge.PurchaseModule;
import app.bridge.UserPrefs;

import java.util.ArrayList;

import dorlavia.game.SoundPlayer;

import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;

import androidx.core.content.ContextCompat;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.adapters.AnswerAdapter;
import net.milanex.charadesapp.ui.views.ArtgsEndGameView;
import net.milanex.charadesapp.ui.views.DeckIntroView;
import net.milanex.charadesapp.ui.views.EndGamePremiumView;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.DateUtils;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.RateUsHelper;

import nl.dionsegijn.konfetti.KonfettiView;

public class EndGameV6Activity extends BaseActivity {

    public DeckPresenter presenter;
    public PurchaseModule resultHandler;

    /**
     * Decks played this round, read from the intent. The first entry drives the intro view and the
     * premium check, and the whole list is sent back to GameActivity on replay.
     */
    public ArrayList<Charade> dorlavia;
    /**
     * Every word shown this round. Its size is the number put in tvPassCount and stored as the
     * played count in the history record.
     */
    public ArrayList<Word> playedWords;
    /**
     * Words guessed right. It is never null after initData, and more than two entries trigger the
     * confetti burst.
     */
    public ArrayList<Word> correctAnswers;
    public String gameResultText;

    @BindView(R.id.llResult) View llResult;
    @BindView(R.id.gbtPlayAgain) GameButtonView gbtPlayAgain;
    @BindView(R.id.gbtWatchAd) GameButtonView gbtWatchAd;


    @BindView(R.id.scrollView) NestedScrollView scrollView;
    @BindView(R.id.rvAnswers) RecyclerView rvAnswers;
    @BindView(R.id.ivWinner) ImageView ivWinner;
    @BindView(R.id.ivWinnerBG) ImageView ivWinnerBG;
    @BindView(R.id.tvGuessesCount) TextView tvGuessesCount;
    @BindView(R.id.tvPassCount) TextView tvPassCount;
    @BindView(R.id.konfettiView) KonfettiView konfettiView;
    @BindView(R.id.artgsView) ArtgsEndGameView artgsEndGameView;
    @BindView(R.id.endGamePremiumView) EndGamePremiumView endGamePremiumView;
    @BindView(R.id.deckIntroView) DeckIntroView deckIntroView;
    @BindView(R.id.space) View space;
    @BindView(R.id.viewContinueButton) View viewContinueButton;
    public AnswerAdapter answerAdapter;
    /**
     * Last ad delivered by RewardedAd.load, or null after a failed load. showRewardedAd checks it
     * before showing.
     */
    public RewardedAd rewardedAd;

    /**
     * Set on close, back and play again. A rewarded ad that finishes loading after this is stored
     * but not shown.
     */
    public boolean leaving;
    /**
     * Set once the reward is granted, so the later dismissal callback leaves the button alone
     * because showPlayAgainButton has already hidden it.
     */
    public boolean rewardEarned;



    /**
     * Starts the timed reveal. The result block fades up, the counters pop in at 400 and 500 ms,
     * the scroll runs at 600 ms and revealResults at 1200 ms, and the paywall step follows at
     * about 1200 + 500 + 1000 = 2700 ms after this call.
     */
    public final void playEndAnimations() {
        // Confetti needs three or more right answers: 3 plays it, 2 does not.
        if (correctAnswers != null && correctAnswers.size() > 2) {
            playConfettiBurst();
        }

        // Result block
        llResult.setAlpha(0);
        llResult.setVisibility(View.VISIBLE);
        AnimationUtils.startAnimator(this, llResult, 0, R.animator.anim_fadding_up);

        // Counters pop
        tvGuessesCount.setScaleY(0);
        tvGuessesCount.setScaleX(0);
        tvPassCount.setScaleY(0);
        tvPassCount.setScaleX(0);
        AnimationUtils.popIn(this, tvGuessesCount, 400);
        AnimationUtils.popIn(this, tvPassCount, 500);

        // Winner ring rotation
        AnimationUtils.startAnimation(this, ivWinnerBG, 0, R.anim.anim_rotate);

        // Scroll down and reveal answers
        new Handler().postDelayed(this::scrollToBottom, 600);
        // Both delays are counted from now on the current thread's looper, so the answers are
        // revealed 600 ms after the scroll begins.
        new Handler().postDelayed(this::revealResults, 1200);
    }

    private void scrollToBottom() {
        // Scrolls until the space view's bottom edge reaches the top of the visible area, which
        // brings the content below it into view.
        scrollView.smoothScrollTo(0, space.getBottom());
    }

    /**
     * Refreshes artgsEndGameView and shows the upsell only to non-premium users. Either branch
     * then scrolls again after 500 ms, may show the rate dialog, and 1000 ms later checks the
     * paywall and shows the continue button.
     */
    private void revealResults() {
        artgsEndGameView.refresh();
        boolean premium = UserPrefs.isPremium(this);
        if (!premium) {
            // The upsell view was hidden in setupViews and only appears here.
            endGamePremiumView.setVisibility(View.VISIBLE);
            new Handler().postDelayed(this::scrollAndProceedPaywall, 500);
        } else {
            new Handler().postDelayed(this::scrollAndProceed, 500);
        }
    }

    private void scrollAndProceedPaywall() {
        scrollView.smoothScrollTo(0, space.getBottom());
        RateUsHelper.maybeShowRateDialog(this);
        new Handler().postDelayed(this::proceedAfterPaywall, 1000);
    }

    private void proceedAfterPaywall() {
        // maybeShowPaywall runs its own premium check. The continue button appears whether or not
        // a paywall opened.
        maybeShowPaywall();
        showContinueButton();
    }

    private void scrollAndProceed() {
        scrollView.smoothScrollTo(0, space.getBottom());
        RateUsHelper.maybeShowRateDialog(this);
        new Handler().postDelayed(this::proceedWithoutPaywall, 1000);
    }

    private void proceedWithoutPaywall() {
        maybeShowPaywall();
        showContinueButton();
    }

    private void onPlayAgainClick(View view) {
        playAgain();
    }

    private void onWatchAdClick(View view) {
        watchAd();
    }

    /**
     * Stops the sound and marks the screen as leaving, so a pending ad load will not show. It then
     * stops the answer timer and relaunches the game with the same decks.
     */
    public void playAgain() {
        SoundPlayer.getInstance().stop();
        leaving = true;
        answerAdapter.stopTimer();
        startGameActivity();
    }

    /**
     * This call only loads the ad. Showing it follows from onAdLoaded once loading succeeds.
     */
    public void watchAd() {
        loadRewardedAd();
    }

    public void startGameActivity() {
        Intent intent = new Intent(this, GameActivity.class);
        // The full deck list is passed, not the trimmed extraDecks copy, so GameActivity replays
        // every deck.
        intent.putExtra(getString(R.string.intent_charade_list), dorlavia);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back in the new game does
        // not return here.
        finish();
    }

    /**
     * Joins deck names with " | ". For example, names A, B, C give "A | B | C", a single deck
     * gives just its name, and a null or empty list gives an empty string.
     */
    public final String joinCharadeNames() {
        if (this.dorlavia == null || this.dorlavia.isEmpty()) {
            return "";
        }

        StringBuilder out = new StringBuilder();
        for (int i = 0; i < this.dorlavia.size(); i++) {
            out.append(this.dorlavia.get(i).name);
            // The separator is skipped after the last index, so there is no trailing delimiter.
            if (i != this.dorlavia.size() - 1) out.append(" | ");
        }
        return out.toString();
    }

    public void loadRewardedAd() {
        // The button stays in its loading state until the ad shows and is dismissed without a
        // reward, fails to load or fails to show.
        gbtWatchAd.setLoading(true);
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, getString(R.string.ad_reward_video_id), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@androidx.annotation.NonNull RewardedAd ad) {
                        EndGameV6Activity.this.rewardedAd = ad;
                        // The ad is still stored, but if the user left while it loaded it is not
                        // shown and only the loading state is cleared.
                        if (EndGameV6Activity.this.leaving) {
                            EndGameV6Activity.this.gbtWatchAd.setLoading(false);
                            return;
                        }
                        showRewardedAd();
                    }

                    @Override
                    public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
                        // Drops any earlier ad, then tells the user and restores the button so it
                        // can be tapped again.
                        EndGameV6Activity.this.rewardedAd = null;
                        Toast.makeText(EndGameV6Activity.this,
                                EndGameV6Activity.this.getString(R.string.charade_intro_loading_video_failed),
                                Toast.LENGTH_SHORT)
                                .show();
                        EndGameV6Activity.this.gbtWatchAd.setLoading(false);
                    }
                });
    }

    public void showRewardedAd() {
        // Guard for a missing ad: it gives the same toast and button reset as a failed load.
        if (this.rewardedAd == null) {
            Toast.makeText(this,
                    getString(R.string.charade_intro_loading_video_failed),
                    Toast.LENGTH_SHORT).show();
            EndGameV6Activity.this.gbtWatchAd.setLoading(false);
            return;
        }
        // Callbacks are attached before show, so both dismissal and show failures reach this
        // activity.
        this.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Without a reward, the button just stops loading so the user can try again.
                if (!EndGameV6Activity.this.rewardEarned) {
                    EndGameV6Activity.this.gbtWatchAd.setLoading(false);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@androidx.annotation.NonNull AdError adError) {
                Toast.makeText(EndGameV6Activity.this,
                        EndGameV6Activity.this.getString(R.string.charade_intro_loading_video_failed),
                        Toast.LENGTH_SHORT)
                        .show();
                EndGameV6Activity.this.gbtWatchAd.setLoading(false);
            }
        });

        rewardedAd.show(this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@androidx.annotation.NonNull RewardItem rewardItem) {
                // The flag is set before the buttons are swapped, so the dismissal callback that
                // follows skips its reset.
                EndGameV6Activity.this.rewardEarned = true;
                showPlayAgainButton();
            }
        });
    }

    /**
     * Exactly one of play-again and watch-ad is visible at a time, and this method and
     * showWatchAdButton toggle them as a pair.
     */
    public final void showPlayAgainButton() {
        gbtPlayAgain.setVisibility(View.VISIBLE);
        gbtWatchAd.setVisibility(View.GONE);
    }

    public final void showWatchAdButton() {
        gbtPlayAgain.setVisibility(View.GONE);
        gbtWatchAd.setVisibility(View.VISIBLE);
    }

    public final void showContinueButton() {
        viewContinueButton.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a GameHistory record from the joined deck names, the played count, the correct count
     * and the value of DateUtils.getStartOfTodayDateTime, then saves it asynchronously.
     * playedWords must be non-null here.
     */
    public final void reportGameCompleted() {
        GameHistory history = new GameHistory(
                joinCharadeNames(),
                playedWords.size(),
                correctAnswers.size(),
                DateUtils.getStartOfTodayDateTime());
        new ObjectPresenter(this, this).saveItemAsync(this, history);
        loadImage("GameCompleted");
        logLevelEnd();
    }

    @Override
    public int getLayoutResId() throws Exception {
        return R.layout.activity_end_game_v6;
    }

    @Override
    public void setupViews() throws Exception {
        // Relies on initData's fields: dorlavia must be non-null and non-empty and playedWords
        // non-null, or the get(0) and size() calls throw.
        this.presenter = new DeckPresenter(this, this);
        this.endGamePremiumView.setupView(this);
        // The continue button, artgs view and upsell start hidden and are revealed later by the
        // animation chain.
        viewContinueButton.setVisibility(View.GONE);
        artgsEndGameView.setVisibility(View.GONE);
        endGamePremiumView.setVisibility(View.GONE);
        deckIntroView.setupMainCharade(dorlavia.get(0));
        if (dorlavia.size() > 1) {
            // Removing from a copy leaves dorlavia intact, since the full list is handed to
            // GameActivity on play again.
            ArrayList<Charade> extraDecks = new ArrayList<>(dorlavia);
            extraDecks.remove(0);
            deckIntroView.setExtraDecks(extraDecks);
        }

        // The {count} placeholder in each string resource is replaced by the matching list size.
        tvGuessesCount.setText(getString(R.string.end_right_words)
                .replace("{count}", String.valueOf(correctAnswers.size())));
        tvPassCount.setText(getString(R.string.end_pass_words)
                .replace("{count}", String.valueOf(playedWords.size())));

        answerAdapter = new AnswerAdapter(this, this, playedWords, correctAnswers);
        rvAnswers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvAnswers.setAdapter(answerAdapter);
        // Nested scrolling is off, so the list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        rvAnswers.setNestedScrollingEnabled(false);

        gbtPlayAgain.setOnClickListener(this::onPlayAgainClick);
        gbtWatchAd.setOnClickListener(this::onWatchAdClick);
        // For example, a premium first deck that is not bought, for a non-premium user, needs an
        // ad before replay. If any of the three conditions fails, play again is offered directly.
        boolean premiumDeck = dorlavia.get(0).isPremium() && !dorlavia.get(0).bought && !UserPrefs.isPremium(this);

        if (premiumDeck) {
            showWatchAdButton();
        } else {
            showPlayAgainButton();
        }

        // The result block stays hidden until playEndAnimations fades it in.
        llResult.setVisibility(View.GONE);
        // Results are saved and the game is reported once per setupViews call, before any
        // animation runs.
        presenter.saveDecksAndItemsAsync(dorlavia, playedWords);
        reportGameCompleted();
    }

    @Override
    public void onEvent(Class clazz, int eventType, boolean isError, Object... args) throws Exception {
        // Only event types 31 and 32 are handled, and any other type is ignored.
        switch (eventType) {
            case 31:
                playEndAnimations();
                break;
            case 32:
                // Scrolls back so the space view's top edge sits at the top of the visible area.
                scrollView.smoothScrollTo(0, space.getTop());
                break;
        }
    }

    @OnClick(R.id.rlClose)
    public void onClickClose() {
        // Marks the screen as leaving before finishing, so an ad still loading is not shown.
        leaving = true;
        answerAdapter.stopTimer();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        enterImmersiveMode();
        // If no adapter exists yet, one is created so the timer can start. This adapter is not
        // attached to rvAnswers.
        if (answerAdapter == null) {
            answerAdapter = new AnswerAdapter(this, this, playedWords, correctAnswers);
        }
        // The check avoids starting a second timer when the existing one is still running.
        if (!answerAdapter.isTimerActive()) {
            answerAdapter.startTimer();
        }
    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach resultHandler only when one has been set. Otherwise only the base class
        // handles them.
        if (resultHandler != null) {
            resultHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initData() throws Exception {
        // The extras are cast unchecked, and only correctAnswers gets an empty default. A missing
        // deck or played-words extra therefore surfaces in setupViews.
        dorlavia = (ArrayList<Charade>) getIntent().getSerializableExtra(getString(R.string.intent_charade_list));
        playedWords = (ArrayList<Word>) getIntent().getSerializableExtra(getString(R.string.intent_played_words));
        correctAnswers = (ArrayList<Word>) getIntent().getSerializableExtra(getString(R.string.intent_correct_answers));
        if (correctAnswers == null) {
            correctAnswers = new ArrayList<>();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, so leaving is set only after the activity has been asked
        // to finish.
        super.onBackPressed();
        leaving = true;
        answerAdapter.stopTimer();
    }

    /**
     * Any failure while building the particles or playing the sound is logged and swallowed, so
     * the end screen carries on.
     */
    public final void playConfettiBurst() {
        try {
            int[] colors = {
                ContextCompat.getColor(this, R.color.colorItemBlue),
                ContextCompat.getColor(this, R.color.colorItemGreen),
                ContextCompat.getColor(this, R.color.colorItemRed),
                ContextCompat.getColor(this, R.color.colorItemPurple),
                ContextCompat.getColor(this, R.color.colorItemYellow),
            };
            // Particles fly in any direction from 0 to 359 degrees at speeds 7 to 10 and fade out
            // over a 3000 ms lifetime. The stream emits 25 particles per second for 60000 ms.
            ParticleSystem particleSystem = konfettiView.build().addColors(colors)
                    .setDirection(0.0, 359.0)
                    .setSpeed(7.0F, 10.0F);
            particleSystem.setFadeOutEnabled(true);
            particleSystem.setTimeToLive(3000L);
            // emit from a line just above the top edge of the view
            particleSystem.addShapes(Shape.RECT, Shape.CIRCLE)
                    .addSizes(new nl.dionsegijn.konfetti.models.Size(12, 1.0F))
                    .setPosition(-50.0F, konfettiView.getWidth() + 50.0F, -50.0F, -50.0F)
                    .streamFor(25, 60000L);


            // Applause plays only when the particle setup above did not throw.
            SoundPlayer.getInstance().play(R.raw.sound_applauses);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    /**
     * Opens the fallback paywall for non-premium users when the fallback is active and the match
     * count is a multiple of the configured interval. For example, count 6 with interval 3 gives 6
     * % 3 == 0 and opens it, while count 7 does not.
     */
    public void maybeShowPaywall() {
        if (!UserPrefs.isPremium(this) && AppSettings.isPaywallFallbackActive(this)
                && AppSettings.getMatchCount(this) % AppSettings.getPaywallFallbackMatchCount(this) == 0) {
            openActivity(PaywallFallbackActivity.class);
        }
    }
}
