/*
 * Shows the end-of-round summary for one charade. setupViews fills the title, counters and answer
 * list from the intent extras that initData reads, saves a history record, requests the weekly
 * price and hides every result section. When onEvent receives type 31, showResult fades the
 * results in and schedules showPremiumOffer, which picks the trial, purchase or free panel and
 * chains further delayed steps. The charade, word lists, price and trialGranted flag are fields
 * shared by all these steps. The play-again and change-theme buttons stop the adapter timer and
 * finish the screen.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import app.model.Charade;
import app.model.GameHistory;
import app.model.Word;

import app.bridge.DeckPresenter;
import app.bridge.ObjectPresenter;
import app.bridge.PurchaseModule;
import app.bridge.UserPrefs;

import dorlavia.game.SoundPlayer;

import java.util.ArrayList;
import java.util.Random;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.adapters.AnswerAdapter;
import net.milanex.charadesapp.ui.fragments.MainDorlaviaFragment;
import net.milanex.charadesapp.ui.views.ArtgsEndGameView;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.DateUtils;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.LinkOpener;
import net.milanex.charadesapp.util.RateUsHelper;

import nl.dionsegijn.konfetti.KonfettiView;

import nl.dionsegijn.konfetti.models.Shape;

public class EndGameActivity extends BaseActivity {

    public DeckPresenter adManager;

    @BindView(R.id.space) View space;
    @BindView(R.id.llResult) View llResult;
    @BindView(R.id.llFreeContent) View llFreeContent;
    @BindView(R.id.llPremiumContent) View llPremiumContent;
    @BindView(R.id.llNeedHelp) View llNeedHelp;
    @BindView(R.id.scrollView) NestedScrollView scrollView;
    @BindView(R.id.rvAnswers) RecyclerView rvAnswers;
    @BindView(R.id.ivWinner) ImageView ivWinner;
    @BindView(R.id.ivWinnerBG) ImageView ivWinnerBG;
    @BindView(R.id.tvTitulo) TextView tvTitulo;
    @BindView(R.id.tvGuessesCount) TextView tvGuessesCount;
    @BindView(R.id.tvPassCount) TextView tvPassCount;
    @BindView(R.id.tvPremiumTitle) TextView tvPremiumTitle;
    @BindView(R.id.tvPremiumDesc) TextView tvPremiumDesc;
    @BindView(R.id.btPlayAgain) MaterialButton btPlayAgain;
    @BindView(R.id.btChangeTheme) MaterialButton btChangeTheme;
    @BindView(R.id.btTrial) MaterialButton btTrial;
    @BindView(R.id.btTrialPlayAgain) MaterialButton btTrialPlayAgain;
    @BindView(R.id.btTrialChangeTheme) MaterialButton btTrialChangeTheme;
    @BindView(R.id.konfettiView) KonfettiView konfettiView;
    @BindView(R.id.artgsView) ArtgsEndGameView artgsEndGameView;

    public Charade charade;
    /**
     * Read from the intent in initData; its size fills the pass counter and is saved as the played
     * total in the history record.
     */
    public ArrayList<Word> playedWords;
    /**
     * initData replaces a missing extra with an empty list, so sizes can be read without a null
     * check after that.
     */
    public ArrayList<Word> correctAnswers;
    public AnswerAdapter answerAdapter;
    public PurchaseModule purchaseManager;
    /**
     * Formatted price of the premium_week SKU, set through setPrice when onEvent type 69 arrives;
     * the offer panels turn a null into an empty string, so an offer shown before the price
     * arrives has an empty {price} placeholder.
     */
    public String price;

    //region LIFE CYCLE
    @Override
    public void onResume() {
        super.onResume();

        enterImmersiveMode();

        // Builds an adapter only when none exists, then starts its timer only if it is not already
        // running, so coming back to the screen does not start a second timer.
        if (answerAdapter == null) {
            answerAdapter = new AnswerAdapter(EndGameActivity.this,
                    EndGameActivity.this, playedWords, correctAnswers);
        }

        if (!answerAdapter.isTimerActive()) {
            answerAdapter.startTimer();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the purchase module once setupViews has created
        // it; before that it is skipped.
        if (purchaseManager != null) purchaseManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Stops the adapter timer after the inherited back handling, as the change-theme branch
        // and restartGame also do.
        answerAdapter.stopTimer();
    }

    @Override
    public void onEvent(Class clazz, int type, boolean success, Object... params) throws Exception {

        // A successful type 106 marks the charade as trial-granted and swaps the premium panel for
        // the free panel; with the flag set, showPremiumOffer no longer treats the charade as
        // gated and the offer panels keep play-again visible.
        if (type == 106 && success) {

            charade.trialGranted = true;
            llPremiumContent.setVisibility(View.GONE);
            llFreeContent.setVisibility(View.VISIBLE);

            // Static flag on MainDorlaviaFragment, raised once the trial grant succeeds.
            MainDorlaviaFragment.reloadPending = true;

        } else if (type == 69) {

            // Type 69 carries the formatted price in params[0] and the SKU in params[1]; setPrice
            // drops it unless both are non-null and the SKU matches.
            setPrice((String) params[0], (String) params[1]);

        } else if (type == 32) {

            // Type 32 scrolls to the top edge of the spacer, while scrollToBottom targets its
            // bottom edge.
            scrollView.smoothScrollTo(0, space.getTop());

        } else if (type == 31) {

            // Type 31 starts the result reveal; any other type, including 106 without success,
            // does nothing.
            showResult();
        }
    }

    //endregion

    //region UI FLOW
    public final void sendGameStats() {

        // Built with the played and correct word counts, so each setupViews run saves exactly one
        // history record, asynchronously.
        GameHistory history = new GameHistory(charade.name, playedWords.size(),
                correctAnswers.size(), DateUtils.getStartOfTodayDateTime());

        new ObjectPresenter(this, this).saveItemAsync(this, history);
    }

    public final void styleButtons() {

        // Both play-again buttons share one label; the trial change-theme button keeps the text
        // from its layout.
        btPlayAgain.setText(getText(R.string.end_play_again));
        btTrialPlayAgain.setText(getText(R.string.end_play_again));
        btChangeTheme.setText(getText(R.string.end_change_theme));

        btPlayAgain.setSupportBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorButtonGreen));
        btChangeTheme.setSupportBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorItemRedLight));
        btTrial.setSupportBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorButtonYellow));
        btTrialPlayAgain.setSupportBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorButtonGreen));
        btTrialChangeTheme.setSupportBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorItemRedLight));

        btPlayAgain.setIconTint(ContextCompat.getColorStateList(this, android.R.color.white));
        btChangeTheme.setIconTint(ContextCompat.getColorStateList(this, android.R.color.white));
        btTrial.setIconTint(ContextCompat.getColorStateList(this, android.R.color.white));
        btTrialPlayAgain.setIconTint(ContextCompat.getColorStateList(this, android.R.color.white));
        btTrialChangeTheme.setIconTint(ContextCompat.getColorStateList(this, android.R.color.white));

        //hide all result sections until they are shown
        llResult.setVisibility(View.GONE);
        llFreeContent.setVisibility(View.GONE);
        llPremiumContent.setVisibility(View.GONE);
        llNeedHelp.setVisibility(View.GONE);
    }

    /**
     * Delays below count from this call: the scroll at 600 ms and showPremiumOffer at 1200 ms,
     * whose showDelayedContent follows at 2700 ms, the need-help panel at 3700 ms and the rate
     * dialog at 4000 ms.
     */
    public final void showResult() {

        // Confetti needs at least three correct answers: 3 fires it, 2 does not.
        if (correctAnswers != null && correctAnswers.size() > 2) playConfetti();

        // Alpha is set to 0 before the section becomes visible so it does not show at full opacity
        // before the fade-in starts.
        llResult.setAlpha(0);
        llResult.setVisibility(View.VISIBLE);

        AnimationUtils.fadeIn(this, llResult, 0, R.animator.anim_fadding_up);

        // Both counters start at zero scale before their staggered fade-ins at 400 and 500 ms.
        tvGuessesCount.setScaleY(0);
        tvGuessesCount.setScaleX(0);
        tvPassCount.setScaleY(0);
        tvPassCount.setScaleX(0);
        AnimationUtils.fadeIn(this, tvGuessesCount, 400);
        AnimationUtils.fadeIn(this, tvPassCount, 500);

        //rotate winner background
        AnimationUtils.rotate(this, ivWinnerBG, 0, R.anim.anim_rotate);

        //scroll to results
        new Handler().postDelayed(this::scrollToBottom, 600);

        //maybe show upsell offers
        new Handler().postDelayed(this::showPremiumOffer, 1200);
    }

    /**
     * Any exception from building the particle system or playing the sound is logged and
     * swallowed, so the rest of the reveal still runs.
     */
    public final void playConfetti() {

        try {
            int[] colors = new int[]{
                    ContextCompat.getColor(this, R.color.colorItemBlue),
                    ContextCompat.getColor(this, R.color.colorItemGreen),
                    ContextCompat.getColor(this, R.color.colorItemRed),
                    ContextCompat.getColor(this, R.color.colorItemPurple),
                    ContextCompat.getColor(this, R.color.colorItemYellow)
            };

            // Particles leave in every direction from 0 to 359 degrees at speeds between 7 and 10,
            // live 3000 ms and fade out.
            nl.dionsegijn.konfetti.ParticleSystem particleSystem = konfettiView.build()
                    .addColors(colors)
                    .setDirection(0.0, 359.0)
                    .setSpeed(7.0F, 10.0F);
            particleSystem.setFadeOutEnabled(true);
            particleSystem.setTimeToLive(3000L);
            // The emitter line runs from 50 px left of the view to 50 px past its right edge, 50
            // px above the top, streaming 25 particles per second for 60 seconds.
            particleSystem.addShapes(Shape.RECT, Shape.CIRCLE)
                    .addSizes(new nl.dionsegijn.konfetti.models.Size(12, 1.0F))
                    .setPosition(-50.0F, konfettiView.getWidth() + 50.0F, -50.0F, -50.0F)
                    .streamFor(25, 60000L);

            //play applauses sound
            SoundPlayer.getInstance().play(R.raw.sound_applauses);

        } catch(Exception e) {
            ExceptionLogger.logException(e);
        }
    }
    //endregion

    //region UI ACTIONS
    @OnClick(R.id.tvPrivacyPolice)
    public void onClickPrivacy() {
        LinkOpener.openLink(this, "https://app.example/privacy.html");
    }

    @OnClick(R.id.tvTermsOfUse)
    public void onClickTerms() {
        LinkOpener.openLink(this, "https://app.example/terms.html");
    }

    @OnClick({R.id.btPlayAgain, R.id.btChangeTheme, R.id.btTrialChangeTheme, R.id.btTrialPlayAgain})
    public void onClick(View v) {
        try {
            // Each pair of buttons shares one branch, so the trial panel's buttons act like the
            // main ones; an exception in either branch is logged.
            switch (v.getId()) {

                case R.id.btPlayAgain:
                case R.id.btTrialPlayAgain:

                    //stop playing sound
                    SoundPlayer.getInstance().stop();

                    //play exactly the same charade
                    restartGame();

                    break;

                case R.id.btChangeTheme:
                case R.id.btTrialChangeTheme:

                    //close this activity
                    answerAdapter.stopTimer();
                    // The adapter timer is stopped before the activity finishes.
                    finish();

                    break;
            }
        } catch(Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    /**
     * btTrial shows either the trial or the purchase wording, but both start the same premium_week
     * purchase; AnimationUtils.disableTemporarily gets 5000 ms to hold off repeat taps.
     */
    @OnClick(R.id.btTrial)
    public void onClickPurchase() {

        //disable for a few seconds
        AnimationUtils.disableTemporarily(btTrial, 5000);

        //buy premium trial
        purchaseManager.startPurchase("premium_week");
    }

    /**
     * The charade goes in the list GameActivity reads. finish() removes this screen so leaving
     * the new game does not land back on the old summary.
     */
    public void restartGame() {
        Intent intent = new Intent(this, GameActivity.class);
        // GameActivity receives a one-element list under the charade-list key, not the
        // single-charade key that this screen reads.
        intent.putExtra(getString(R.string.intent_charade_list), new ArrayList<>(java.util.Collections.singletonList(charade)));
        startActivity(intent);

        //close summary page
        answerAdapter.stopTimer();
        finish();
    }

    private void showNeedHelp() {
        llNeedHelp.setVisibility(View.VISIBLE);
    }

    private void scrollToBottom() {
        // Scrolls until the spacer's bottom edge is the target offset, past the result sections
        // above it.
        scrollView.smoothScrollTo(0, space.getBottom());
    }

    /**
     * A locked or premium-only charade, for a non-premium user without a granted trial, gets the
     * trial offer if eligible, else the purchase panel. Otherwise a trial-eligible user gets the
     * trial offer, and anyone else rolls for an offer. Every trial path first calls
     * UserPrefs.resetDeckPlayed.
     */
    private void showPremiumOffer() {

        //check if we should show the user premium related ui
        boolean showPremium = (charade.isLocked() || charade.isPremiumOnly()) &&
                !UserPrefs.isPremium(this) && !charade.trialGranted;

        if (showPremium) {

            if (UserPrefs.isEligibleForTrialOffer(this)) {

                UserPrefs.resetDeckPlayed(this);

                showTrialOffer();

            } else {

                //show premium upsell
                showPremiumPurchase();
            }

        } else if (UserPrefs.isEligibleForTrialOffer(this)) {

            UserPrefs.resetDeckPlayed(this);

            showTrialOffer();

        } else {

            //offer premium to non premium users 1 out of 3 times
            Random random = new Random();
            int times = 3;
            // nextInt(3) yields 0, 1 or 2 and only 2 shows an offer, so a non-premium user sees
            // one about once in three finishes; premium users always get free content.
            int random_int = random.nextInt(times);

            if (!UserPrefs.isPremium(this) && random_int == (times - 1)) {

                //determine if we can show him the weekly trial
                boolean weekTrialAvailable = UserPrefs.isWeekTrialAvailable(this);

                // This branch checks isWeekTrialAvailable, because isEligibleForTrialOffer has
                // already returned false to reach it.
                if (weekTrialAvailable) {

                    UserPrefs.resetDeckPlayed(this);

                    //show free trial
                    showTrialOffer();

                } else {

                    //show premium upsell
                    showPremiumPurchase();
                }

            } else {

                //show free content
                showFreeContent();
            }
        }

        //schedule additional content
        new Handler().postDelayed(this::showDelayedContent, 1500);
    }

    /**
     * Need-help follows only the premium panel, checked by visibility because showPremiumOffer
     * picked the panel just before; the rate dialog is scheduled either way.
     */
    private void showDelayedContent() {

        scrollToBottom();

        //show need help ui
        if (llPremiumContent.getVisibility() == View.VISIBLE) {
            new Handler().postDelayed(this::showNeedHelp, 1000);
        }

        //maybe show rate us dialog
        new Handler().postDelayed(() -> RateUsHelper.maybeShowRateDialog(EndGameActivity.this), 1300);
    }

    /**
     * The fade and the art refresh happen only here; a successful type 106 in onEvent shows
     * llFreeContent directly without either.
     */
    public final void showFreeContent() {

        //hide other ui elements
        llPremiumContent.setVisibility(View.GONE);

        llFreeContent.setAlpha(0f);
        llFreeContent.setVisibility(View.VISIBLE);

        AnimationUtils.fadeIn(this, llFreeContent, 0, R.animator.anim_fadding_up);

        artgsEndGameView.setVisibility(View.VISIBLE);
        artgsEndGameView.refresh();
    }

    public final void setPrice(String formattedPrice, String sku){
        if(formattedPrice == null || sku == null) return;
        // The SKU match ignores case; prices for any other SKU are dropped.
        if(sku.equalsIgnoreCase("premium_week")) price = formattedPrice;
    }

    public final void showTrialOffer() {

        //hide other ui elements
        llFreeContent.setVisibility(View.GONE);

        //show upsell content
        llPremiumContent.setAlpha(0f);
        llPremiumContent.setVisibility(View.VISIBLE);

        // A null price becomes an empty string, because replace throws on a null replacement.
        if(price == null) price = "";
        tvPremiumTitle.setText(R.string.end_trial_subtitle);
        tvPremiumDesc.setText(getString(R.string.end_trial_desc).replace("{price}", price));
        btTrial.setText(getText(R.string.end_trial_start));

        // Same gate as in showPremiumOffer: while the charade is still gated, the trial panel's
        // play-again button is hidden, leaving only the trial and change-theme buttons.
        boolean hidePlayAgain = (charade.isLocked() || charade.isPremiumOnly()) &&
                !UserPrefs.isPremium(this) && !charade.trialGranted;

        btTrialPlayAgain.setVisibility(hidePlayAgain ? View.GONE : View.VISIBLE);

        //fade in premium content
        AnimationUtils.fadeIn(this, llPremiumContent, 0, R.animator.anim_fadding_up);
    }

    /**
     * Uses the same panel and button as showTrialOffer with purchase wording; btTrial still runs
     * onClickPurchase.
     */
    public final void showPremiumPurchase() {

        //hide other ui elements
        llFreeContent.setVisibility(View.GONE);

        //show purchase content
        llPremiumContent.setAlpha(0f);
        llPremiumContent.setVisibility(View.VISIBLE);

        //show premium purchase offer
        if(price == null) price = "";
        tvPremiumTitle.setText(R.string.end_like_it);
        tvPremiumDesc.setText(getString(R.string.end_buy_or_premium).replace("{price}", price));
        btTrial.setText(getText(R.string.charade_intro_get_premium));

        // Same gate as in showTrialOffer, so both panels hide play-again under the same
        // conditions.
        boolean hidePlayAgain = (charade.isLocked() || charade.isPremiumOnly()) &&
                !UserPrefs.isPremium(this) && !charade.trialGranted;

        btTrialPlayAgain.setVisibility(hidePlayAgain ? View.GONE : View.VISIBLE);

        //fade in premium content
        AnimationUtils.fadeIn(this, llPremiumContent, 0, R.animator.anim_fadding_up);
    }
    //endregion

    @Override
    public void initData() throws Exception {

        // Extras are read as Serializable and cast; only correctAnswers gets a default when
        // missing.
        charade = (Charade) getIntent().getSerializableExtra(getString(R.string.intent_charade));
        playedWords = (ArrayList<Word>) getIntent().getSerializableExtra(getString(R.string.intent_played_words));
        correctAnswers = (ArrayList<Word>) getIntent().getSerializableExtra(getString(R.string.intent_correct_answers));

        if (correctAnswers == null) {
            correctAnswers = new ArrayList<>();
        }
    }

    @Override
    public int getLayoutResId() throws Exception {

        // onScreenReady runs as a side effect of asking for the layout id.
        onScreenReady();

        return R.layout.activity_end_game;
    }

    @Override
    public void setupViews() throws Exception {

        adManager = new DeckPresenter(this, this);

        //init purchase manager
        purchaseManager = new PurchaseModule(this, this, this);

        AnimationUtils.applyFont(this, tvTitulo);

        //set title
        tvTitulo.setText(charade.name);

        //set stats
        tvGuessesCount.setText(getString(R.string.end_right_words).replace("{count}", String.valueOf(correctAnswers.size())));
        // Both counters fill the {count} placeholder of their string resource with a list size.
        tvPassCount.setText(getString(R.string.end_pass_words).replace("{count}", String.valueOf(playedWords.size())));

        //init answerAdapter
        answerAdapter = new AnswerAdapter(this, this, playedWords, correctAnswers);

        //set adapter
        rvAnswers.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvAnswers.setAdapter(answerAdapter);
        // Turning off nested scrolling lets the list move with the outer NestedScrollView instead
        // of scrolling by itself.
        rvAnswers.setNestedScrollingEnabled(false);

        //animate buttons
        AnimationUtils.fadeIn(this, btPlayAgain, 1000);
        // Buttons fade in at 1000 and 1100 ms. styleButtons runs last, after the counters and list
        // are set, and keeps llResult hidden until onEvent type 31 calls showResult.
        AnimationUtils.fadeIn(this, btChangeTheme, 1100);

        //save game stats
        sendGameStats();

        //fetch premium price
        purchaseManager.requestPrice("premium_week");

        //set button texts and tints, hide result sections
        styleButtons();
    }
}
