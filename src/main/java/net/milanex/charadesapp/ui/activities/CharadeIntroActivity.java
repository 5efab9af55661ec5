/*
 * Shows a popup for one charade deck and decides how the user may start it: directly, after
 * watching a rewarded video ad, or after buying it. initData reads the deck and its list position
 * from the launching intent. setupViews fills in the texts, colors and animations, then calls
 * updateButtonVisibility. That method either calls updatePlayButtons at once or asks DeckPresenter
 * for an access check, whose answer arrives through onEvent. The play button's label doubles as
 * state: a tap starts the game only when it shows the plain play text, and otherwise loads an ad
 * whose callbacks change the label.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import app.model.Charade;

import app.bridge.AppSettings;
import app.bridge.DeckPresenter;
import app.bridge.PurchaseModule;
import app.bridge.TutorialPrefs;
import app.bridge.UserPrefs;

import dorlavia.game.SoundPlayer;

import app.navigation.Navigator;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.AssetImageLoader;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.ItemColors;
import net.milanex.charadesapp.util.ThemeUtils;

public class CharadeIntroActivity extends BaseActivity {

    @BindView(R.id.viewUpgrade)
    View viewUpgrade;
    @BindView(R.id.btRemove)
    MaterialButton btRemove;
    @BindView(R.id.btEdit)
    MaterialButton btEdit;
    @BindView(R.id.container)
    View container;
    @BindView(R.id.llLoadingAdContainer)
    View llLoadingAdContainer;
    @BindView(R.id.pbLoading)
    View pbLoading;
    @BindView(R.id.llButtons)
    View llButtons;

    @BindView(R.id.flPlayContainer)
    View flPlayContainer;
    @BindView(R.id.llPremiumWarning)
    View llPremiumWarning;
    @BindView(R.id.ivPremium)
    ImageView ivPremium;
    @BindView(R.id.btPremium)
    MaterialButton btPremium;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvRecommended)
    TextView tvRecommended;
    @BindView(R.id.tvIsAdult)
    View tvIsAdult;
    @BindView(R.id.rlImageContainer)
    RelativeLayout rlImageContainer;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitulo)
    TextView tvTitulo;
    @BindView(R.id.btPlay)
    MaterialButton btPlay;
    @BindView(R.id.ivTip)
    ImageView ivTip;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvExtraCharade)
    TextView tvExtraCharade;
    @BindView(R.id.ivDesc)
    ImageView ivDesc;

    @BindView(R.id.btBuyDeck)
    MaterialButton btBuyDeck;

    /**
     * List index of the deck, passed with revertColor to ItemColors so the popup takes the same
     * item color the deck had in the list.
     */
    public int position;
    public Charade charade;
    /**
     * Created on the first buy tap and reused after that; it also receives activity results that
     * are not from the editor, and its connection is closed in onDestroy.
     */
    public PurchaseModule billingHelper;
    public boolean revertColor;
    /**
     * Set by startGame so that onDestroy skips the closing transition sound when control passes to
     * the game.
     */
    public boolean launchingGame = false;

    /**
     * Set when the ad grants its reward and read by the dismiss callback, so closing a rewarded ad
     * does not turn the button back into a watch-ad button. It is cleared only in setupViews.
     */
    public boolean rewardEarned;
    public AdRequest adRequest;
    public RewardedAd rewardedAd;

    @Override
    public void initData() {
        // A missing position extra falls back to 0; a missing charade extra leaves charade null,
        // and setupViews stops early in that case.
        this.position = getIntent().getIntExtra(getString(R.string.intent_position), 0);
        this.charade = (Charade) getIntent().getSerializableExtra(getString(R.string.intent_charade));

        this.revertColor = getIntent().getBooleanExtra(getString(R.string.intent_revert_color), false);
    }

    @Override
    public void onEvent(Class clazz, int eventType, boolean success, Object... values) throws Exception {
        // 67: result of the deck access check, 106: result of a purchase
        if (eventType == 67) {
            updatePlayButtons(success);
        } else if (eventType == 106) {
            // Only a successful purchase marks the deck bought and sets result 1002 for the
            // caller; the buttons are rebuilt either way.
            if (success) {
                charade.bought = true;
                setResult(1002);
            }
            updateButtonVisibility();
        }
    }

    /**
     * true means the deck can be played now, false means access must still be earned. For example,
     * an ad deck that fails the check gets the watch-ad label, while a deck that requires a
     * purchase hides the play area and shows only the buy button.
     */
    public final void updatePlayButtons(boolean outOfFreeDeck) {
        flPlayContainer.setVisibility(View.VISIBLE);

        if (outOfFreeDeck) {
            btPlay.setText(getString(R.string.charade_intro_play_button));
            hideLoading();
            return;
        }

        if (charade.requiresPurchase()) {
            flPlayContainer.setVisibility(View.GONE);
        } else {
            flPlayContainer.setVisibility(View.VISIBLE);
            btPlay.setText(getString(R.string.charade_intro_play_button_watch_ad));
        }

        // With a price such as "2.99", the {price} token in the buy label is replaced by it; a
        // null or empty price falls back to the generic buy text.
        if (charade.price != null && !charade.price.isEmpty()) {
            btBuyDeck.setText(getString(R.string.charade_intro_buy_it).replace("{price}", charade.price));
        } else {
            btBuyDeck.setText(getString(R.string.buy));
        }

        btBuyDeck.setVisibility(View.VISIBLE);
        viewUpgrade.setVisibility(View.VISIBLE);

        // Ends the loading state that updateButtonVisibility started, so the buttons reappear.
        hideLoading();
    }

    @Override
    public int getLayoutResId() throws Exception {
        // Applies the popup theme as a side effect of being asked for the layout.
        applyPopupTheme();
        return R.layout.activity_charade_intro;
    }

    public final void showLoading() {
        llButtons.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        pbLoading.setVisibility(View.GONE);
        llButtons.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupViews() throws Exception {
        // A touch outside the popup closes it, like the close icon and the back button.
        setFinishOnTouchOutside(true);

        // Both flags are reset each time the views are set up, so the ad and launch state start
        // fresh.
        rewardEarned = false;
        launchingGame = false;

        AnimationUtils.startEnterAnimator(this, ivIcon, 200L);
        AnimationUtils.startAnimator(this, tvTitulo, 200L, R.animator.anim_fadding_up);
        SoundPlayer.getInstance().playDelayed(R.raw.sound_open_charade2, 200L);
        // The entry animations and sound still play when no charade was passed; everything after
        // this line reads it.
        if (charade == null) return;

        int order = charade.priority;
        int count = Charade.count;
        UserPrefs.getLanguage(this);
        String name = charade.name;
        updateTextColors();

        int color;
        // Under the default theme the popup uses the item color for this list position and also
        // paints the adult badge with it; other themes use their primary color for the image area
        // only.
        if (ThemeUtils.isDefaultThemeActive(this)) {
            color = ItemColors.getItemColor(this, position, revertColor);
            rlImageContainer.setBackgroundColor(color);
            tvIsAdult.setBackgroundColor(color);
        } else {
            color = ThemeUtils.getPrimaryColor(this);
            rlImageContainer.setBackgroundColor(color);
        }

        // When the resolved color equals the yellow item color, the recommended label gets the red
        // rounded background.
        if (color == ContextCompat.getColor(this, R.color.colorItemYellow)) {
            tvRecommended.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_bg));
        }

        AnimationUtils.startAnimation(this, ivIcon, 0L, R.anim.anim_floating);
        AssetImageLoader.loadAssetPng(this, "charadesicons/" + charade.icon, ivIcon);
        AnimationUtils.setupTitle(this, tvTitulo);

        tvTitulo.setText(charade.name);
        tvDesc.setText(charade.description);
        tvTip.setText(charade.tip);
        // isAdult is an int flag; only the value 1 shows the adult badge.
        tvIsAdult.setVisibility(charade.isAdult == 1 ? View.VISIBLE : View.GONE);

        updateButtonVisibility();
        updateButtonColors();
    }

    public final void updateButtonVisibility() {
        // Shows the loading indicator and hides every optional control first, so this method can
        // run again after a purchase without leaving stale buttons. Each branch below ends in
        // updatePlayButtons, which hides the loading indicator again.
        showLoading();
        btBuyDeck.setVisibility(View.GONE);
        viewUpgrade.setVisibility(View.GONE);
        btEdit.setVisibility(View.GONE);
        btRemove.setVisibility(View.GONE);
        llPremiumWarning.setVisibility(View.GONE);
        ivPremium.setVisibility(View.GONE);
        // The lock or video badge appears only for decks that are gated and not unlocked by
        // premium or by purchase. If a deck requires both an ad and a purchase, the video icon
        // wins.
        if ((charade.requiresAd() || charade.requiresPurchase()) && !UserPrefs.isPremium(this) && !charade.bought) {
            ivPremium.setVisibility(View.VISIBLE);
            if (charade.requiresAd()) {
                ivPremium.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_ad));
            } else if (charade.requiresPurchase()) {
                ivPremium.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_lock_white_bt));
            }
        }
        // Custom decks can always be played, edited and removed.
        if (charade.isCustom()) {
            btEdit.setVisibility(View.VISIBLE);
            btRemove.setVisibility(View.VISIBLE);
            updatePlayButtons(true);
        } else if (!(charade.requiresAd() || charade.requiresPurchase()) || UserPrefs.isPremium(this)) {
            updatePlayButtons(true);
        } else {
            // Gated decks wait on DeckPresenter with this activity as the callback; the loading
            // indicator stays up until onEvent passes the result to updatePlayButtons.
            new DeckPresenter(this, this).isDeckShared(charade.sku);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the editor opened by openEditor. Its result code is handed on to this
        // popup's caller and the popup closes. Any other result goes to the billing helper, if one
        // exists.
        if (requestCode == 2) {
            setResult(resultCode);
            finish();
        } else {
            if (billingHelper != null) {
                billingHelper.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({R.id.btRemove, R.id.btEdit, R.id.btPlay, R.id.btPremium, R.id.btBuyDeck, R.id.ivClose})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivClose:
                    finish();
                    break;
                case R.id.btEdit:
                    openEditor(charade);
                    break;
                case R.id.btRemove:
                    confirmDelete();
                    break;
                case R.id.btPlay:
                    // Any label other than the plain play text, which in practice is the watch-ad
                    // label, starts an ad load. After a reward the label becomes the play text, so
                    // the next tap starts the game.
                    if (!btPlay.getText().toString().equals(getString(R.string.charade_intro_play_button))) {
                        loadRewardedAd();
                    } else {
                        startGame();
                    }
                    break;
                case R.id.btPremium:
                    // Broadcasts the shop tab id for the bottom bar receiver, then closes the
                    // popup.
                    Intent intent = new Intent("BOTTOM_BAR_RECEIVER");
                    intent.putExtra("BOTTOM_BAR_CLICK", R.id.llShop);
                    sendBroadcast(intent);
                    finish();
                    break;
                case R.id.btBuyDeck:
                    if (billingHelper == null) {
                        billingHelper = new PurchaseModule(this, this, this);
                    }
                    // Blocks further taps on the buy button for 4000 ms so quick repeated taps do
                    // not start several purchase flows.
                    AnimationUtils.blockClicks(btBuyDeck, 4000L);
                    billingHelper.startPurchase(charade.sku);
                    break;
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The closing sound plays only when the popup is not handing off to the game.
            if (!launchingGame)
                SoundPlayer.getInstance().play(R.raw.sound_quick_transition);
            if (billingHelper != null) {
                billingHelper.endBillingConnection();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen view with the deck name, prefixed with "Custom: " for user-made decks.
        if (charade.isCustom())
            logScreenView("Intro", "Custom: " + charade.name);
        else
            logScreenView("Intro", charade.name);
    }

    public void startGame() throws Exception {
        // Set before finish() so that onDestroy, which runs after finish, sees the flag and stays
        // silent.
        launchingGame = true;
        Intent intent = new Intent(this, GameActivity.class);
        intent.putExtra(getString(R.string.intent_charade), charade);
        startActivity(intent);
        finish();
    }

    public void openTutorial() throws Exception {
        // Marks the tutorial as seen before opening it, and tells it this is not the first launch.
        TutorialPrefs.setTutorialSeen(this, true);
        Intent intent = new Intent(this, TutorialActivity.class);
        intent.putExtra("FIRST_TIME", false);
        startActivity(intent);
    }

    /**
     * Tints all five buttons with one color resource and sets their text and icon color. Under the
     * default theme the tint is the item color resource whose resolved value matches this deck's
     * item color; for example, a green item gives colorItemGreen, and any unmatched value falls
     * back to yellow. Other themes keep the primary color, and the dark theme switches text and
     * icons from white to grey.
     */
    public void updateButtonColors() throws Exception {
        int colorId = ThemeUtils.getPrimaryColorRes(this);
        boolean darkTheme = ThemeUtils.isDefaultThemeActive(this);
        int textColor = android.R.color.white;
        if (darkTheme) {
            int bgColor = ItemColors.getItemColor(this, position, revertColor);
            int colorRed = ContextCompat.getColor(this, R.color.colorItemRed);
            int colorBlue = ContextCompat.getColor(this, R.color.colorItemBlue);
            int colorGreen = ContextCompat.getColor(this, R.color.colorItemGreen);
            int colorPurple = ContextCompat.getColor(this, R.color.colorItemPurple);
            if (bgColor == colorBlue) {
                colorId = R.color.colorItemBlue;
            } else if (bgColor == colorGreen) {
                colorId = R.color.colorItemGreen;
            } else if (bgColor == colorRed) {
                colorId = R.color.colorItemRed;
            } else if (bgColor == colorPurple) {
                colorId = R.color.colorItemPurple;
            } else {
                colorId = R.color.colorItemYellow;
            }
        } else if (ThemeUtils.isDarkThemeActive(this)) {
            textColor = R.color.colorGrey6;
        }
        // textColor and colorId are resource ids, not color values, so each one is resolved
        // through getColorStateList.
        btPlay.setSupportBackgroundTintList(ContextCompat.getColorStateList(this, colorId));
        btBuyDeck.setSupportBackgroundTintList(ContextCompat.getColorStateList(this, colorId));
        btPremium.setSupportBackgroundTintList(ContextCompat.getColorStateList(this, colorId));
        btEdit.setSupportBackgroundTintList(ContextCompat.getColorStateList(this, colorId));
        btRemove.setSupportBackgroundTintList(ContextCompat.getColorStateList(this, colorId));
        btPlay.setIconTint(ContextCompat.getColorStateList(this, textColor));
        btBuyDeck.setIconTint(ContextCompat.getColorStateList(this, textColor));
        btPremium.setIconTint(ContextCompat.getColorStateList(this, textColor));
        btEdit.setIconTint(ContextCompat.getColorStateList(this, textColor));
        btRemove.setIconTint(ContextCompat.getColorStateList(this, textColor));
        btPlay.setTextColor(ContextCompat.getColorStateList(this, textColor));
        btBuyDeck.setTextColor(ContextCompat.getColorStateList(this, textColor));
        btPremium.setTextColor(ContextCompat.getColorStateList(this, textColor));
        btEdit.setTextColor(ContextCompat.getColorStateList(this, textColor));
        btRemove.setTextColor(ContextCompat.getColorStateList(this, textColor));
    }

    /**
     * Colors the description, extra text and their icons with the hint color and the tip with its
     * own color; the dark theme uses a lighter grey than the other themes.
     */
    public final void updateTextColors() {
        int quickTipColor;
        int hintColor;
        if (ThemeUtils.isDarkThemeActive(this)) {
            ContextCompat.getColor(this, R.color.colorBlackThemePopupBG);
            ContextCompat.getColor(this, android.R.color.white);
            hintColor = ContextCompat.getColor(this, R.color.colorGrey3);
            quickTipColor = ContextCompat.getColor(this, R.color.colorGrey3);
        } else {
            ContextCompat.getColor(this, R.color.colorGrey1);
            ContextCompat.getColor(this, R.color.colorGrey7);
            hintColor = ContextCompat.getColor(this, R.color.colorGrey5);
            quickTipColor = ContextCompat.getColor(this, R.color.colorGrey5);
        }
        tvDesc.setTextColor(hintColor);
        tvExtraCharade.setTextColor(hintColor);
        tvDesc.setTextColor(hintColor);
        tvTip.setTextColor(quickTipColor);
        // SRC_IN replaces the icon's pixels with the color and keeps the icon's alpha shape.
        ivDesc.setColorFilter(hintColor, PorterDuff.Mode.SRC_IN);
        ivTip.setColorFilter(quickTipColor, PorterDuff.Mode.SRC_IN);
        AppSettings.isSecondLanguageGroup(this);
    }

    public void loadRewardedAd() {
        // While the ad loads, the play button is hidden and disabled so it cannot be tapped again,
        // and the loading container takes its place.
        llLoadingAdContainer.setVisibility(View.VISIBLE);
        btPlay.setVisibility(View.GONE);
        btPlay.setEnabled(false);
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, getString(R.string.ad_reward_video_id),
                adRequest, new RewardedAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd mRewardedAd) {
                        rewardedAd = mRewardedAd;
                        // A loaded ad is shown at once, without waiting for another tap.
                        showRewardedAd();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load shows a toast and restores the watch-ad button so the user
                        // can try again.
                        rewardedAd = null;
                        Toast.makeText(CharadeIntroActivity.this,
                                getString(R.string.charade_intro_loading_video_failed),
                                Toast.LENGTH_SHORT).show();
                        llLoadingAdContainer.setVisibility(View.GONE);
                        btPlay.setText(getString(R.string.charade_intro_play_button_watch_ad));
                        btPlay.setVisibility(View.VISIBLE);
                        btPlay.setEnabled(true);
                    }
                });
    }

    public void showRewardedAd() {
        if (rewardedAd != null) {
            // Registers the full-screen callbacks before show(), so that dismissal and show
            // failures are handled.
            rewardedAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dismissal without a reward restores the watch-ad button; after a
                            // reward the play label set by the reward listener is kept.
                            if (!rewardEarned) {
                                llLoadingAdContainer.setVisibility(View.GONE);
                                btPlay.setText(getString(R.string.charade_intro_play_button_watch_ad));
                                btPlay.setVisibility(View.VISIBLE);
                                btPlay.setEnabled(true);
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            Toast.makeText(CharadeIntroActivity.this,
                                    getString(R.string.charade_intro_loading_video_failed),
                                    Toast.LENGTH_SHORT).show();
                            llLoadingAdContainer.setVisibility(View.GONE);
                            btPlay.setText(getString(R.string.charade_intro_play_button_watch_ad));
                            btPlay.setVisibility(View.VISIBLE);
                            btPlay.setEnabled(true);
                        }
                    });
            rewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // The reward turns the button into a plain play button, so the next tap goes
                    // to startGame.
                    rewardEarned = true;
                    llLoadingAdContainer.setVisibility(View.GONE);
                    btPlay.setText(getString(R.string.charade_intro_play_button));
                    btPlay.setEnabled(true);
                    btPlay.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // With no ad stored, the UI is restored the same way as after a load failure.
            Toast.makeText(this,
                    getString(R.string.charade_intro_loading_video_failed),
                    Toast.LENGTH_SHORT).show();
            llLoadingAdContainer.setVisibility(View.GONE);
            btPlay.setText(getString(R.string.charade_intro_play_button_watch_ad));
            btPlay.setVisibility(View.VISIBLE);
            btPlay.setEnabled(true);
        }
    }

    public void openEditor(Charade charade) throws Exception {
        Intent intent = new Intent(this, EditCharadeActivity.class);
        // The editing flag is true whenever a charade is passed; request code 2 is what
        // onActivityResult looks for.
        intent.putExtra(getString(R.string.intent_is_editing), charade != null);
        intent.putExtra(getString(R.string.intent_charade), charade);
        startActivityForResult(intent, 2);
    }

    public void confirmDelete() throws Exception {
        AnimationUtils.showConfirmationDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // runOnUiThread makes onDeleted run on the UI thread whichever thread the
                    // presenter reports on, because onDeleted updates the UI and finishes the
                    // activity.
                    Navigator presenterCallback = (clazz, eventType, success, values) -> {
                        runOnUiThread(() -> onDeleted());
                    };
                    new DeckPresenter(CharadeIntroActivity.this, presenterCallback).deleteDeckAsync(charade.id);
                    // The progress dialog stays open until onDeleted hides it.
                    AnimationUtils.showProgressDialog(CharadeIntroActivity.this);
                } catch (Exception e) {
                    ExceptionLogger.logException(e);
                }
            }

            private void onDeleted() {
                // The {charade} token in the message is replaced with the deck name; result 1001
                // tells the caller that the deck was deleted.
                String deleteMsg = getString(R.string.edit_charade_successfully_deleted).replace("{charade}", charade.name);
                Toast.makeText(CharadeIntroActivity.this, deleteMsg, Toast.LENGTH_SHORT).show();
                AnimationUtils.hideProgressDialog();
                setResult(1001);
                finish();
            }
        }, null, getString(R.string.alert), getString(R.string.charade_intro_delete_confirmation),
                getString(R.string.yes), getString(R.string.no)
        );
    }
}
