/*
 * Shows a popup that offers a prize deck in return for sharing the app on Facebook or Twitter.
 * setupViews marks the popup as shown, starts its animations and sound, and looks up the deck
 * named by DeckPresenter.getSharePrize. onEvent fills in the deck icon and name from the Charade
 * that event 74 carries, or closes the popup if that lookup fails. A successful share is reported
 * either by the Facebook callback or by onActivityResult for the Twitter request code. It then
 * plays a sound, records the share on a background thread, sets RESULT_OK and dispatches event -1,
 * which onEvent answers by finishing.
 */
package net.milanex.charadesapp.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.button.MaterialButton;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import app.model.Charade;
import app.bridge.DeckPresenter;
import app.bridge.AppSettings;
import dorlavia.game.SoundPlayer;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.AssetImageLoader;
import net.milanex.charadesapp.util.ShareUtil;

public class PopupShareActivity extends BaseActivity {

    @BindView(R.id.rlContent)
    public View rlContent;

    @BindView(R.id.ivDeckBG)
    public View ivDeckBG;

    @BindView(R.id.ivDeckIcon)
    public ImageView ivDeckIcon;

    @BindView(R.id.tvDeckName)
    public TextView tvDeckName;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.tvDesc)
    public TextView tvDesc;

    @BindView(R.id.tvNo)
    public TextView tvNo;

    @BindView(R.id.btFace)
    public MaterialButton btFace;

    @BindView(R.id.btTwitter)
    public MaterialButton btTwitter;

    private CallbackManager callbackManager;
    /**
     * Request code for the Twitter share started in onClickTwitter, matched in onActivityResult;
     * it differs from the 999 that SharePrizeView uses.
     */
    public static final int REQUEST_CODE_TWITTER_SHARE = 998;

    @Override
    public int getLayoutResId() throws Exception {
        // The popup theme is applied as a side effect of asking for the layout, so it is in place
        // by the time this id is returned.
        applyPopupTheme();
        return R.layout.activity_popup_share;
    }

    @Override
    public void onEvent(Class fromClass, int event, boolean success, Object... params) throws Exception {
        // Event 74 carries the prize deck; a failed lookup leaves nothing to offer, so the popup
        // closes.
        if (event == 74) {
            if (!success) {
                finish();
                return;
            }

            Charade shop = (Charade) params[0];
            // The icon is read from the charadesicons assets folder; for example, icon "animals"
            // gives the path "charadesicons/animals".
            AssetImageLoader.loadAssetPng(this, "charadesicons/" + shop.icon, ivDeckIcon);
            tvDeckName.setText(shop.name);
        }

        // Event -1 is the one savePrizeAndFinish dispatches once the share is recorded.
        if (event == -1) {
            finish();
        }
    }

    @Override
    public void setupViews() throws Exception {
        // Tapping outside closes the popup like tvNo does, without claiming anything.
        setFinishOnTouchOutside(true);

        // This is recorded on opening, before any share, so the popup counts as shown even if the
        // user just closes it.
        AppSettings.setShareCanShow(this, false);

        // The content starts fully transparent so it stays hidden until the fade-up animator
        // brings it in.
        rlContent.setAlpha(0);
        AnimationUtils.startAnimator(this, rlContent, 0, R.animator.anim_fadding_up);

        AnimationUtils.startAnimation(this, ivDeckBG, 0, R.anim.anim_rotate);

        SoundPlayer.getInstance().play(R.raw.sound_choir);

        btFace.setSupportBackgroundTintList(ContextCompat.getColorStateList(this, R.color.com_facebook_blue));
        btTwitter.setSupportBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorTwitterButton));

        btFace.setIconTint(ContextCompat.getColorStateList(this, android.R.color.white));
        btTwitter.setIconTint(ContextCompat.getColorStateList(this, android.R.color.white));

        DeckPresenter deckPrizeNetwork = new DeckPresenter(this, this);
        deckPrizeNetwork.findDeckByNameAsync(DeckPresenter.getSharePrize(this));
    }

    /**
     * Static entry point used by the Facebook callback; it only forwards to claimPrize.
     */
    public static void onShareSuccess(PopupShareActivity activity) {
        activity.claimPrize();
    }

    /**
     * The sound plays on the calling thread, and the saving and closing run on a new thread.
     */
    private void  claimPrize() {
        SoundPlayer.getInstance().play(R.raw.sound_bought);
        new Thread(() -> savePrizeAndFinish()).start();
    }

    private void savePrizeAndFinish() {
        // The share is marked done before RESULT_OK and the close event, so the caller only gets
        // OK after the share is stored.
        DeckPresenter.markShareDone(this);
        setResult(Activity.RESULT_OK);

        dispatch(PopupShareActivity.class, -1, true);
    }

    private void shareOnFacebook() {
        ShareLinkContent content = (new ShareLinkContent.Builder().setContentUrl(Uri.parse(getString(R.string.share_fb))).setShareHashtag(new ShareHashtag.Builder().setHashtag("#DorlaviaApp").build()).build());
        FacebookDialogBase<ShareContent<?, ?>, Sharer.Result> shareDialog = new ShareDialog(this);

        // Each tap creates a new CallbackManager that replaces the previous one, and
        // onActivityResult forwards results only to the latest.
        callbackManager = CallbackManager.Factory.create();

        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                onShareSuccess(PopupShareActivity.this);
            }

            // Errors and cancels grant nothing and leave the popup open.
            @Override
            public void onError(FacebookException e) {

            }

            @Override
            public void onCancel() {

            }
        });

        shareDialog.show(content);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A Twitter result with RESULT_OK claims the prize and returns, so that result never
        // reaches the Facebook callback manager.
        if(requestCode == REQUEST_CODE_TWITTER_SHARE && resultCode == RESULT_OK) {
            claimPrize();
            return;
        }

        // This stays null until the Facebook button has been tapped at least once.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.tvNo)
    public void onClickNo() {
        finish();
    }

    @OnClick(R.id.btFace)
    public void onClickFace() {
        shareOnFacebook();
    }

    @OnClick(R.id.btTwitter)
    public void onClickTwitter() {
        ShareUtil.shareTwitterFromActivity(this, this, REQUEST_CODE_TWITTER_SHARE);
    }
}
