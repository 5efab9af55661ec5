/*
 * Runs one round of charades: it reads a list of charades from the launching intent, hands it to a
 * GameController built over the window's content view, and reacts to the events that controller
 * sends back. When the round ends, the controller's word lists go to the end-game screen, and an
 * interstitial ad is shown first if one has loaded. Ads load after a delay taken from a resource,
 * and only when the user preferences allow them. Pause and resume are passed on to the controller,
 * and leaving the foreground finishes the activity.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.model.Charade;
import app.model.Word;

import app.bridge.AppSettings;
import app.bridge.GameCatalog;
import app.bridge.UserPrefs;

import dorlavia.game.GameController;
import dorlavia.game.SoundPlayer;

import java.util.ArrayList;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.ExceptionLogger;

public class GameActivity extends BaseActivity implements View.OnLayoutChangeListener {
    @BindView(R.id.rlGame)
    RelativeLayout rlGame;
    @BindView(R.id.adContainerView)
    FrameLayout adContainerView;
    @BindView(R.id.ivClose)
    View ivClose;
    @BindView(R.id.ivPause)
    View ivPause;

    /**
     * Set only by the load callback inside loadAds, so it stays null until an ad has loaded, after
     * a failed load, or when ads are turned off; the end-of-round branch checks it to choose
     * between showing the ad and opening the end screen directly.
     */
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;

    /**
     * Must be filled before setupViews builds the controller; it is also forwarded to the end
     * screen and joined into the screen-view log.
     */
    public ArrayList<Charade> charadeList;

    public GameController gameController;
    public AdView bannerAdView;
    /**
     * Kept so that onDestroy can cancel the delayed ad load if it has not run yet.
     */
    private Handler adHandler;

    @Override
    public void initData() throws Exception {
        // Unchecked cast: the extra under this key is expected to be an ArrayList of Charade.
        charadeList = (ArrayList<Charade>) getIntent().getSerializableExtra(getString(R.string.intent_charade_list));
    }

    @Override
    public void onEvent(Class origin, int event, boolean success, final Object... data) throws Exception {
        if (origin == GameController.class) {
            // Reveals the close and pause buttons that setupViews hid at start.
            if (event == 35) {
                // Muestra los botones de cerrar y pausar
                ivClose.setVisibility(View.VISIBLE);
                ivPause.setVisibility(View.VISIBLE);
            } else if (event == 33) {
                // Fin de la partida: muestra el intersticial (si hay) y abre la pantalla final
                if (gameController != null) {
                    // The controller is stopped and then nulled, so the null checks in onPause,
                    // onResume, onClick and onDestroy skip it from here on.
                    gameController.stopGame();
                }
                gameController = null;
                ivClose.setVisibility(View.GONE);
                ivPause.setVisibility(View.GONE);
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // data[0] is passed as the played words and data[1] as the correct
                            // ones, so this event must carry at least two ArrayList<Word> values;
                            // both the dismissed path and the failed-to-show path open the end
                            // screen, so the round moves on even when the ad cannot appear.
                            openEndGame((ArrayList<Word>) data[0], (ArrayList<Word>) data[1]);
                            finish();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            openEndGame((ArrayList<Word>) data[0], (ArrayList<Word>) data[1]);
                            finish();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                        }
                    });
                    interstitialAd.show(this);
                    // Returning here keeps the end screen from opening twice, because the ad
                    // callbacks open it later.
                    return;
                }
                openEndGame((ArrayList<Word>) data[0], (ArrayList<Word>) data[1]);
                finish();
            } else if (event == 34) {
                finish();
            }
        }
    }

    @Override
    public int getLayoutResId() throws Exception {
        // onScreenReady runs as a side step before the layout id is returned.
        onScreenReady();
        return R.layout.activity_game;
    }

    @Override
    public void setupViews() throws Exception {
        keepScreenOn();

        rlGame.addOnLayoutChangeListener(this);

        // Stops whatever the shared sound player is playing before the round begins.
        SoundPlayer.getInstance().stop();

        // The decks-played counter rises only for non-premium users, while the game and match
        // counts rise for everyone.
        if (!UserPrefs.isPremium(this)) {
            UserPrefs.incrementDeckPlayed(this);
        }
        GameCatalog.incrementGameCount(this);
        AppSettings.incrementMatchCount(this);

        ivClose.setVisibility(View.GONE);
        ivPause.setVisibility(View.GONE);

        // The activity is passed three times, once for each role the constructor takes, together
        // with the root content view the game draws into.
        gameController = new GameController(this, this, this, charadeList, findViewById(android.R.id.content));
        gameController.initGame();

        loadAds();

        logLevelStart();
        loadImage("GameStarted");
    }

    @OnClick({R.id.rlGame,
            R.id.ivClose,
            R.id.llPause,
            R.id.ivPause,
            R.id.llQuit,
            R.id.llContinue})
    public void onClick(View view) {
        try {
            // rlGame has no case here, so a tap on it does nothing in this method; llContinue and
            // llPause both resume the game.
            switch (view.getId()) {
                case R.id.ivClose:
                    finish();
                    break;

                case R.id.ivPause:
                    if (gameController != null) {
                        gameController.pauseGame();
                    }
                    break;

                case R.id.llContinue:
                case R.id.llPause:
                    if (gameController != null) {
                        gameController.resumeGame();
                    }
                    break;

                case R.id.llQuit:
                    finish();
                    break;
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending delayed runnable so it cannot add a banner to a destroyed activity.
        if (adHandler != null) {
            adHandler.removeCallbacksAndMessages(null);
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
        if (this.gameController != null) {
            this.gameController.stopGame();
            this.gameController = null;
        }
    }

    @Override
    public void onLayoutChange(View v, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        try {
            // The listener removes itself first, so the 2000 ms fade-in runs only on the first
            // layout pass.
            v.removeOnLayoutChangeListener(this);

            AnimationUtils.fadeIn(rlGame, 2000L);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gameController != null) {
            gameController.pauseGame();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        enterImmersiveMode();
        if (gameController != null) {
            gameController.resumeGame();
        }
        // Logged on every resume, with the charade names joined into one string.
        logScreenView("Play", joinCharadeTexts());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground ends the round: finish leads to onDestroy, which stops the
        // controller.
        finish();
    }

    public final String joinCharadeTexts() {
        // Null and empty lists give "". For names "Animals", "Films" and "Songs", the loop builds
        // "Animals | Films | Songs".
        if (charadeList == null || charadeList.isEmpty()) {
            return "";
        }

        StringBuilder texts2 = new StringBuilder();

        for (int i = 0; i < charadeList.size(); i++) {
            String text = charadeList.get(i).name;
            texts2.append(text);
            // The separator goes only between items, never after the last one.
            if (i != charadeList.size() - 1) {
                texts2.append(" | ");
            }
        }

        return texts2.toString();
    }

    /**
     * Tras una espera, si corresponde mostrar anuncios, carga el banner y precarga el intersticial.
     */
    public final void loadAds() {
        // Hidden until the delayed task has added a banner.
        adContainerView.setVisibility(View.GONE);
        final Handler handler = new Handler();
        adHandler = handler;
        // The delay comes from the integer resource and is read as milliseconds.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // When this returns false, neither the banner nor the interstitial loads, so
                    // interstitialAd stays null and the round ends without an ad.
                    if (UserPrefs.shouldShowBannerAds(GameActivity.this)) {
                        adRequest = new AdRequest.Builder().build();
                        bannerAdView = new AdView(GameActivity.this);
                        adContainerView.addView(bannerAdView);
                        bannerAdView.setAdSize(AdSize.BANNER);
                        bannerAdView.setAdUnitId(getString(R.string.ad_banner_game_id));
                        bannerAdView.loadAd(adRequest);

                        adContainerView.setVisibility(View.VISIBLE);

                        // Pre-carga el anuncio intersticial
                        InterstitialAd.load(GameActivity.this, getString(R.string.ad_intertitial_game_id), adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                                        interstitialAd = loadedAd;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        interstitialAd = null;
                                    }
                                });
                    }
                } catch (Exception e) {
                    ExceptionLogger.logException(e);
                }
            }
        }, getResources().getInteger(R.integer.game_show_ad_after));
    }

    public void openEndGame(ArrayList<Word> played, ArrayList<Word> correctWords) {
        Intent intent = new Intent(this, EndGameV6Activity.class);
        // The charade list goes to the end screen along with both word lists, each under a key
        // taken from string resources.
        intent.putExtra(getString(R.string.intent_charade_list), charadeList);
        intent.putExtra(getString(R.string.intent_played_words), played);
        intent.putExtra(getString(R.string.intent_correct_answers), correctWords);
        startActivity(intent);
    }

}
