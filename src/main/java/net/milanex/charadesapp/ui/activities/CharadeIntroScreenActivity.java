/*
 * Shows the intro screen for one deck, read from the launching intent, and decides whether the
 * player sees play controls or unlock options (watch a rewarded ad, buy, or go premium).
 * setupViews relies on charade already being set by initData; it then lays out the deck, asks
 * DeckPresenter whether a locked deck is unlocked and which other decks can be added, and shows a
 * loading overlay until an answer arrives. Those asynchronous answers come back through onEvent,
 * keyed by request code, and each unlock path ends in showPlayContent. From there the player can
 * add extra decks through SelectMultiDeckActivity, toggle the favorite, edit or delete a custom
 * deck, and start GameActivity with the main deck followed by any selected extras. The flags
 * exitRequested, rewardEarned and navigatingToGame carry state between clicks, ad callbacks and
 * onDestroy.
 */
package net.milanex.charadesapp.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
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

import app.bridge.DeckPresenter;
import app.bridge.PurchaseModule;
import app.bridge.UserPrefs;

import java.util.ArrayList;

import dorlavia.game.SoundPlayer;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.adapters.CharadeImagesAdapter;
import net.milanex.charadesapp.ui.views.DeckIntroView;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.ui.views.SetGameTimeView;
import net.milanex.charadesapp.util.LinkOpener;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.ExceptionLogger;

/**
 * Also acts as the callback for DeckPresenter and PurchaseModule, which is why both are
 * constructed with this.
 */
public class CharadeIntroScreenActivity extends BaseActivity {

    @BindView(R.id.flEdit)
    View flEdit;
    @BindView(R.id.flDelete)
    View flDelete;
    @BindView(R.id.ivGradiant)
    View ivGradiant;
    @BindView(R.id.tvCharadeDesc)
    TextView tvCharadeDesc;
    @BindView(R.id.ivFavorite)
    ImageView ivFavorite;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.deckIntroView)
    DeckIntroView deckIntroView;
    @BindView(R.id.rvDorlavia)
    RecyclerView rvDorlavia;
    @BindView(R.id.viewMultideck)
    View viewMultideck;
    @BindView(R.id.viewSetGameTime)
    SetGameTimeView viewSetGameTime;
    @BindView(R.id.gameButtonPlay)
    GameButtonView gameButtonPlay;
    @BindView(R.id.gameButtonWatchAd)
    GameButtonView gameButtonWatchAd;
    @BindView(R.id.gameButtonUnlock)
    GameButtonView gameButtonUnlock;
    @BindView(R.id.gameButtonPremium)
    GameButtonView gameButtonPremium;
    @BindView(R.id.llPlayContent)
    View llPlayContent;
    @BindView(R.id.viewLoading)
    View viewLoading;
    @BindView(R.id.ivDrinkOrDareBG)
    View ivDrinkOrDareBG;

    /**
     * Deck being shown, taken from the intent extra in initData; it is null when the extra is
     * absent, and then setupViews stops after wiring the buttons.
     */
    public Charade charade;

    public DeckPresenter deckPresenter;

    /**
     * Created lazily on the first purchase tap, so onActivityResult and onDestroy check it for
     * null before use.
     */
    public PurchaseModule purchaseHelper;
    public ActivityResultLauncher<Intent> deckResultLauncher;
    public RewardedAd rewardedAd;
    /**
     * Set by the reward listener so the dismissal callback can tell a finished video from an early
     * close.
     */
    public boolean rewardEarned;
    public AdRequest adRequest;
    public RecyclerView.RecycledViewPool sharedViewPool;

    public CharadeImagesAdapter adapter;

    /**
     * Logo widths in dp, converted with dpToPx in setupDeckViews; custom decks get the narrower
     * logo.
     */
    public final int logoWidthDefault = 180;
    public final int logoWidthCustom = 120;
    public final int deckImageWidth = 224;
    public final int deckImageHeight = 294;
    public final int customDeckImageWidth = 224;
    public final int customDeckImageHeight = 294;


    @Override
    public int getLayoutResId() throws Exception {
        return R.layout.activity_charade_intro_screen;
    }

    @Override
    public void setupViews() throws Exception {
        // The activity is passed as the listener, so this presenter's results arrive in onEvent.
        deckPresenter = new DeckPresenter(this, this);
        rewardEarned = false;
        navigatingToGame = false;
        exitRequested = false;
        selectedIds = new ArrayList<>();
        gameButtonPlay.setOnClickListener(v -> onClickPlay());
        gameButtonWatchAd.setOnClickListener(v -> onClickWatchAd());
        gameButtonUnlock.setOnClickListener(v -> onClickPurchase());
        gameButtonPremium.setOnClickListener(v -> openPaywall());
        // Plays before the null check, so the opening sound is heard even without a deck.
        SoundPlayer.getInstance().playDelayed(R.raw.sound_open_charade2, 0);

        // Every later step dereferences charade.
        if(charade == null) {
            return ;
        }
        // The overlay stays up until one of the show*State methods or showPlayContent hides it.
        showLoading();
        int sortOrder = charade.priority;

        int defaultSortOrder = Charade.defaultSortOrder;

        UserPrefs.isPremium(this);
        String label = charade.name;

        // Only a starting value: showNormalMode and the unlock-state methods set the row's final
        // visibility.
        viewMultideck.setVisibility(View.GONE);

        rotateGradient();
        setupDeckViews();
        // The list of other decks comes back later as request 6 in onEvent.
        loadCharadeData();
        // AndroidX requires a launcher to be registered before the activity is started; until then
        // openMultiDeckSelection ignores taps because the launcher is null.
        registerDeckResultLauncher();

    }
    @Override
    public void initData() {
        // getSerializableExtra yields null when the extra is missing, which setupViews and
        // onResume guard against.
        charade = (Charade) getIntent().getSerializableExtra(getString(R.string.intent_charade));
    }

    @OnClick(R.id.flBack)
    public void onClickBack() {
        // Read by the ad load callback so an ad that finishes loading after the user has left is
        // not shown.
        exitRequested = true;
        finish();
    }

    @OnClick(R.id.ivFavorite)
    public void onClickFavorite()  {
        // favorite is stored as 1 or 0, so this flips it; the presenter records the new state for
        // the deck id.
        charade.favorite = charade.favorite == 1 ? 0 : 1;
        deckPresenter.setDeckVisibility(charade.id, charade.favorite == 1);
        animateFavoriteIcon(charade.favorite == 1, ivFavorite);
    }


    @OnClick(R.id.viewSeeMoreContainer)
    public void onClickSeeMore() {
        openMultiDeckSelection();
    }

    @OnClick(R.id.viewTimeContainer)
    public void onClickTime () {
        viewSetGameTime.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.flDelete)
    public void onClickDelete() {
       confirmDelete();
    }

    @OnClick(R.id.flEdit)
    public void onClickEdit() {
        openEditCharade(charade);
    }


    public boolean exitRequested = false;

    @Override
    public void onBackPressed() {
        exitRequested = true;
        finish();
    }

    public static ArrayList<Integer> selectedIds;


    public void onClickPlay () {
        // For the drink-or-dare deck, play opens the store listing of the package named by
        // drinkordare_package instead of starting a game.
        if(isDrinkOrDare()) {
            LinkOpener.openStorePage(this, getString(R.string.drinkordare_package));
        }else {
            startGame();
        }
    }

    public void openPaywall  () {
        startActivity(new Intent(this, PaywallIntroV2Activity.class));
    }
    public void onClickWatchAd () {
        loadRewardedAd();
    }

    public boolean isDrinkOrDare() {
        // A deck counts as drink-or-dare when its icon name contains "drinkordare".
        return charade != null && charade.icon.contains("drinkordare");
    }
    public void confirmDelete() {
        AnimationUtils.showConfirmDialog(this, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                try {

                    // A separate presenter runs the delete; its callback can arrive off the main
                    // thread, so the toast and finish are posted to the UI thread.
                    new DeckPresenter(CharadeIntroScreenActivity.this, (calledOn, requestCode, success, payload) ->{
                        CharadeIntroScreenActivity.this.runOnUiThread(() -> onDeleteSuccess());
                    }).deleteDeckAsync(charade.id);
                    // Shown after the delete is started and dismissed in onDeleteSuccess.
                    AnimationUtils.showLoadingDialog(CharadeIntroScreenActivity.this);
                }catch (Exception ex) {
                    ExceptionLogger.logException(ex);
                    String msg = ex.getMessage();
                }
            }

            private void onDeleteSuccess() {
                // The {charade} placeholder is replaced with the deck name before the toast is
                // shown.
                String msg = getString(R.string.edit_charade_successfully_deleted).replace("{charade}", CharadeIntroScreenActivity.this.charade.name);
                Toast.makeText(CharadeIntroScreenActivity.this, msg, Toast.LENGTH_SHORT).show();
                AnimationUtils.dismissLoadingDialog();
                // Result code 1001 is passed back to the caller before the screen closes.
                setResult(1001);
                finish();
            }
        }, null, getString(R.string.alert), getString(R.string.charade_intro_delete_confirmation),
                getString(R.string.yes), getString(R.string.no));

    }

    public final void rotateGradient(){
        AnimationUtils.startAnimation(this, ivGradiant, 0, R.anim.anim_rotate_90);
    }

    public void updatePlayButton() {
        // Needs a non-null adapter; it is reached from request 7 in onEvent and from onDeckResult,
        // both after the adapter has been created.
        deckIntroView.setExtraDecks(adapter.getSelectedDorlavia());
        String playTitle;
        if(adapter.getSelectedCount() > 0){
            // The count includes the main deck, so with 2 extra decks selected {value} becomes 3.
            playTitle = getString(R.string.play_multideck).replace("{value}",String.valueOf(adapter.getSelectedCount()+1));
        }else {
            playTitle = getString(R.string.play);
        }
        gameButtonPlay.setTitle(playTitle);
    }
    public final void setupDeckViews(){
        ivFavorite.setImageResource(charade.favorite == 1 ? R.drawable.ic_fav_selected_white : R.drawable.ic_fav_unselected_white);
        if (isDrinkOrDare()){
            showDrinkOrDareMode();
        }else {
            showNormalMode();
        }
        // Custom decks get a 120 dp wide logo, others 180 dp; the height is always 50 dp.
        int width = LinkOpener.dpToPx(this, charade.isCustom() ? logoWidthCustom : logoWidthDefault);
        int height = LinkOpener.dpToPx(this, 50);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        ivLogo.setLayoutParams(params);
        ivLogo.forceLayout();
        deckIntroView.setupMainCharade(charade);
        tvCharadeDesc.setText(charade.description);
        // Delete and edit are offered only for custom decks.
        flDelete.setVisibility(charade.isCustom() ? View.VISIBLE : View.GONE);
        flEdit.setVisibility(charade.isCustom() ? View.VISIBLE : View.GONE);

        // Free decks and premium users can play right away; otherwise ask whether the deck is unlocked
        if( !charade.isLocked() && !charade.isPremiumOnly() || UserPrefs.isPremium(this)) {
            updateUnlockState(true);
        }else {
            // The answer arrives in onEvent as request 67 and is passed to updateUnlockState.
            new DeckPresenter(this, this).isDeckShared(charade.sku);
        }
    }

    public void showDrinkOrDareMode() {
        ivDrinkOrDareBG.setVisibility(View.VISIBLE);
        gameButtonPlay.setDrinkOrDareStyle();
        viewMultideck.setVisibility(View.GONE);
        // Drink-or-dare is shown in the deck view's ad style; showNormalMode sets it back to
        // false.
        deckIntroView.setIsAd(true);
    }

    public void showNormalMode() {
        ivDrinkOrDareBG.setVisibility(View.GONE);
        gameButtonPlay.showNormalStyle();
        viewMultideck.setVisibility(View.VISIBLE);
        deckIntroView.setIsAd(false);
    }

    public void showExtraDecks(ArrayList<Charade> decks){
        // With no extra decks the multi-deck row is hidden, and the adapter is left null.
        if(decks == null || decks.isEmpty()) {
            this.viewMultideck.setVisibility(View.GONE);
            return ;
        }
        // The adapter and layout manager are set up only once; later calls only replace the
        // adapter's data.
        if(this.adapter==null){
            this.adapter = new CharadeImagesAdapter(this,this, decks, CharadeImagesAdapter.LayoutType.HorizontalMultiDeck);
            rvDorlavia.setItemViewCacheSize(8);

            LinearLayoutManager ll = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
            rvDorlavia.setRecycledViewPool(sharedViewPool);
            rvDorlavia.setLayoutManager(ll);
            rvDorlavia.setAdapter(adapter);
        }
        adapter.setDorlavia(decks);

    }
    
    @Override
    public void onEvent(Class calledOn, int requestCode, boolean success, Object... payload) throws Exception {
        // Request 67 answers the unlock check started in setupDeckViews.
        if(requestCode == 67) {
            updateUnlockState(success);
        }else if(requestCode == 106) {
            // Request 106 unlocks the deck by video: it marks the deck, reports result 1002 and
            // reveals the play controls, but only when success is true.
            if(success) {
                charade.unlockedByVideo = true;
                setResult(1002);
                showPlayContent();
            }
        }else if(requestCode == 77) {
            // Request 77 opens the paywall.
            startActivity(new Intent(this, PaywallIntroV2Activity.class));
        }else if(requestCode == 7) {
            updatePlayButton();
        }else if(requestCode == 6) {
            // Request 6 carries the list of other decks as payload[0]; on failure the row is left
            // as it is.
            if(!success)
                return ;
            showExtraDecks((ArrayList<Charade>) payload[0]);
        }
    }

    public void showPlayContent() {
        llPlayContent.setVisibility(View.VISIBLE);
        gameButtonWatchAd.setVisibility(View.GONE);
        gameButtonUnlock.setVisibility(View.GONE);
        gameButtonPremium.setVisibility(View.GONE);
        if(isDrinkOrDare()){
            viewMultideck.setVisibility(View.GONE);
        }else {
            viewMultideck.setVisibility(View.VISIBLE);
        }
        // Alpha starts at 0 so the animator fades the controls in from invisible.
        llPlayContent.setAlpha(0);
        AnimationUtils.startAnimator(this,llPlayContent,0, R.animator.anim_fast_fadding_up);
        // Ends the loading overlay shown in setupViews.
        hideLoading();
    }

    public void showPremiumState() {
        llPlayContent.setVisibility(View.GONE);
        gameButtonWatchAd.setVisibility(View.GONE);
        gameButtonUnlock.setVisibility(View.GONE);
        gameButtonPremium.setVisibility(View.VISIBLE);
        viewMultideck.setVisibility(View.GONE);
        hideLoading();
    }

    /**
     * Used for locked decks that are not premium-only: both the watch-ad and premium buttons
     * appear, each starting at alpha 0 and fading in.
     */
    public void showWatchAdState() {
        llPlayContent.setVisibility(View.GONE);
        gameButtonWatchAd.setVisibility(View.VISIBLE);
        gameButtonUnlock.setVisibility(View.GONE);
        gameButtonPremium.setVisibility(View.VISIBLE);
        viewMultideck.setVisibility(View.GONE);
        gameButtonWatchAd.setAlpha(0);
        gameButtonPremium.setAlpha(0);
        AnimationUtils.startAnimator(this,gameButtonWatchAd,0, R.animator.anim_fast_fadding_up);
        AnimationUtils.startAnimator(this,gameButtonPremium,100, R.animator.anim_fast_fadding_up);
        hideLoading();
    }

    /**
     * true shows the play controls. false sets the premium button's title, which depends on
     * whether any trial exists, then shows only the premium button for premium-only decks, or the
     * watch-ad and premium buttons otherwise.
     */
    public final void updateUnlockState(boolean success) {
        if(success) {
         showPlayContent();
        }else {
            boolean hasTrial = UserPrefs.hasAnyTrial(this);
            gameButtonPremium.setTitle(getString(hasTrial ? R.string.end_trial_subtitle : R.string.charade_intro_get_premium));
            if(charade.isPremiumOnly()) {
                showPremiumState();
            }else {
                showWatchAdState();
            }
        }
    }

    public final void registerDeckResultLauncher(){
        // Results from SelectMultiDeckActivity are handled by onDeckResult.
        deckResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onDeckResult
        );
    }

    public void showLoading() {
        viewLoading.setVisibility(View.VISIBLE);
    }
    public void loadCharadeData() {
        // Drink-or-dare decks load no extra decks, so adapter stays null and the multi-deck
        // actions are skipped.
        if(isDrinkOrDare()) {
            return ;
        }
        deckPresenter.loadOtherDecksAsync(charade.id, charade.isCustom());
    }

    public void hideLoading() {
        viewLoading.setVisibility(View.GONE);
    }

    public void loadRewardedAd() {
        // The button shows as loading until the ad is shown, fails, or is dismissed without a
        // reward.
        gameButtonWatchAd.setLoading(true);
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this,getString(R.string.ad_reward_video_id),
                adRequest, new RewardedAdLoadCallback(){
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        CharadeIntroScreenActivity.this.rewardedAd = rewardedAd;
                        // If the user has already left, the loaded ad is kept but not shown, and
                        // only the loading state is cleared.
                        if(exitRequested) {
                            gameButtonWatchAd.setLoading(false);
                        }else {
                            showRewardedAd();
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Refers to the activity's field, so a stale ad from an earlier load is
                        // dropped.
                        rewardedAd = null;
                        Toast.makeText(CharadeIntroScreenActivity.this, getString(R.string.charade_intro_loading_video_failed), Toast.LENGTH_SHORT).show();
                        gameButtonWatchAd.setLoading(false);
                    }
                });
    }

    public void showRewardedAd() {
        // Shows the same failure toast as a failed load when there is no ad.
        if (rewardedAd == null) {
            Toast.makeText(this, getString(R.string.charade_intro_loading_video_failed), Toast.LENGTH_SHORT).show();
            gameButtonWatchAd.setLoading(false);
        }else {
            // The callback is set before show so that dismissal and show failures are caught.
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // After a reward, showPlayContent has already hidden the button, so the
                    // loading state is left as it is.
                    if(!rewardEarned) {
                        gameButtonWatchAd.setLoading(false);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    Toast.makeText(CharadeIntroScreenActivity.this, getString(R.string.charade_intro_loading_video_failed), Toast.LENGTH_SHORT).show();
                    gameButtonWatchAd.setLoading(false);
                }
            });
            rewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Unlocks for this screen only; this path does not set unlockedByVideo or a
                    // result code.
                    rewardEarned = true;
                   showPlayContent();
                }
            });
        }
    }
    public void onClickPurchase(){
        if(this.purchaseHelper == null) {
            this.purchaseHelper = new PurchaseModule(this, this, this);
        }
        gameButtonUnlock.setDisabled(4000);
        this.purchaseHelper.startPurchase(charade.sku);
    }

    public void openEditCharade(Charade charade){
        Intent i = new Intent(this, EditCharadeActivity.class);
        // The editor is told it is editing whenever a deck is given.
        i.putExtra(getString(R.string.intent_is_editing),charade!=null);
        i.putExtra(getString(R.string.intent_charade),charade);
        // Request code 2 is matched in onActivityResult, which passes the editor's result code on
        // and closes this screen.
        startActivityForResult(i,2);
    }


    public boolean navigatingToGame;
    public void startGame(){
        // Stops onDestroy from playing the transition sound when leaving for the game.
        navigatingToGame = true;
        // The main deck always comes first, followed by any selected extra decks.
        ArrayList<Charade> list = new ArrayList<>();
        list.add(charade);
        if(this.adapter!=null&&this.adapter.getSelectedCount()>0) {
            list.addAll(this.adapter.getSelectedDorlavia());
        }
        Intent i = new Intent(this,GameActivity.class);
        i.putExtra(getString(R.string.intent_charade_list),list);
        startActivity(i);
        // Finishing means that going back from the game does not return to this intro.
        finish();
    }

    public void openMultiDeckSelection() {
        // Needs both the launcher and the adapter; without them the tap does nothing.
        if(deckResultLauncher!=null&&adapter!=null){
            Intent toStart = new Intent(this, SelectMultiDeckActivity.class);
            toStart.putExtra(getString(R.string.intent_charade_id),charade.id);
            // The current selection is passed along so the picker opens with those decks already
            // chosen.
            toStart.putExtra(getString(R.string.intent_charade_id_list),adapter.getSelectedIds());
            deckResultLauncher.launch(toStart);
        }
    }
    private void onDeckResult(ActivityResult result) {
        // Only RESULT_OK with data changes anything; the returned ids replace the selection
        // entirely, since it is cleared before they are added.
        if(result.getResultCode() == Activity.RESULT_OK){
            Intent intent = result.getData();
            if(intent == null)
                return ;
            ArrayList<Integer> selectedIds = (ArrayList<Integer>) intent.getSerializableExtra(getString(R.string.intent_charade_id_list));
            this.adapter.clearSelection();
            this.adapter.addSelectedIds(selectedIds);
            adapter.notifyDataSetChanged();
            updatePlayButton();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All other request codes go to the purchase helper, if one exists, for the billing flow.
        if(requestCode==2 ){
            setResult(resultCode);
            finish();
        }else {
            if(purchaseHelper != null)
            this.purchaseHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Errors here are logged rather than thrown, so cleanup cannot fail destruction.
        try {
            if(!navigatingToGame) {
                SoundPlayer.getInstance().play(R.raw.sound_quick_transition);
            }
            // Releases the billing connection opened when the purchase helper was created.
            if(purchaseHelper != null) purchaseHelper.endBillingConnection();
        }catch (Exception ex) {
            ExceptionLogger.logException(ex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(charade == null) {
            return;
        }
        // Custom decks are logged with a "Custom: " prefix before the name, which keeps them apart
        // from built-in decks of the same name.
        if(charade.isCustom()) {
            logScreenView("Intro", "Custom: "+charade.name);
        }else {
            logScreenView("Intro", charade.name);
        }
    }

    public void animateFavoriteIcon (boolean isFavorite, ImageView icon) {
        // Fades the icon out and back in, and swaps the image 450 ms later while the animation is
        // still running, so the change happens mid-fade.
        AnimationUtils.startAnimator(this, icon, 0, R.animator.anim_disapearing);
        AnimationUtils.animateAppearing(this, icon, 600);
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run(){
                icon.setImageResource(isFavorite ? R.drawable.ic_fav_selected_white :
                        R.drawable.ic_fav_unselected_white);
            }

        }, 450);
    }
}
