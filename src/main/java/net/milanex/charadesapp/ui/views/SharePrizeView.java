/*
 * Provides an inline card, hidden until a prize deck is known, that lets the user share the app on
 * Facebook, Twitter or WhatsApp to claim that deck. The host calls setFragment and showIfEligible;
 * the latter checks several gates and asks DeckPresenter for the prize deck. handleEvent fills in
 * the card and shows it when event 74 brings a Charade, and event 75 repeats the lookup by the
 * stored prize name. A successful share, reported by the Facebook callback or through
 * handleActivityResult (which the host must call), hides the card, records the share on a
 * background thread and dispatches event 59 through the host activity.
 */
package net.milanex.charadesapp.ui.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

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

import app.bridge.AppSettings;
import app.bridge.DeckPresenter;
import app.bridge.UserPrefs;
import app.navigation.Navigator;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import app.model.Charade;
import dorlavia.game.SoundPlayer;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.AssetImageLoader;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.ShareUtil;

public class SharePrizeView extends LinearLayout implements Navigator {

    public View rootView;
    public View deckBackground;

    /**
     * Twitter and WhatsApp both use this code, so handleActivityResult cannot tell them apart; it
     * differs from the 998 used in PopupShareActivity.
     */
    private static final int REQUEST_CODE_SHARE = 999;
    public ImageView deckBgImage, deckIconImage;
    public TextView deckNameText, titleText, subtitleText, closeText;
    public MaterialButton shareButton;

    /**
     * Set by showIfEligible. The share dialog needs it, dispatch uses it to reach the main thread,
     * and it is cast to BaseActivity when a prize is claimed.
     */
    private Activity activity;
    /**
     * Set by setFragment and passed to every share call, so it must be set before the user picks a
     * share option.
     */
    private Fragment fragment;

    private String pendingText;
    private String pendingSubtext;

    /**
     * Created anew for each Facebook share and null until the first one.
     */
    private CallbackManager callbackManager;

    public SharePrizeView(Context context) {
        super(context);
        initViews(context);
    }

    public SharePrizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        rootView = inflate(context, R.layout.view_share_prize, this);

        deckBackground = rootView.findViewById(R.id.llDeckBG);
        deckBgImage = rootView.findViewById(R.id.ivDeckBG);
        deckIconImage = rootView.findViewById(R.id.ivDeckIcon);
        deckNameText = rootView.findViewById(R.id.tvDeckName);
        titleText = rootView.findViewById(R.id.tvTitle);
        subtitleText = rootView.findViewById(R.id.tvSubtitle);
        closeText = rootView.findViewById(R.id.tvNo);
        shareButton = rootView.findViewById(R.id.btShare);

        AnimationUtils.startAnimation(getContext(), deckBgImage, 0, R.anim.anim_rotate);
        // The card starts hidden; only a successful event 74 in handleEvent makes it visible.
        setVisibility(GONE);

        shareButton.setOnClickListener(v -> onShareClicked(v));
        closeText.setOnClickListener(v -> onCloseClicked(v));
    }

    private void claimPrize() {
        SoundPlayer.getInstance().play(R.raw.sound_bought);
        // The card is hidden at once, before the background save, so it cannot be tapped again
        // meanwhile.
        setVisibility(GONE);
        new Thread(() -> savePrizeAndNotify()).start();
    }

    private void savePrizeAndNotify() {
        // Runs on the thread started by claimPrize; activity must be a BaseActivity or the cast
        // throws.
        DeckPresenter.markShareDone(getContext());
        ((BaseActivity)activity).dispatch(SharePrizeView.class, 59, true);
    }

    private void showShareDialog() {
        // Builds on activity, so showIfEligible must have run first.
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(activity);
        builderSingle.setIcon(R.mipmap.ic_launcher_round);
        builderSingle.setTitle(activity.getString(R.string.share));

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_singlechoice);
        arrayAdapter.add("Facebook");
        arrayAdapter.add("Twitter");
        arrayAdapter.add("WhatsApp");

        builderSingle.setNegativeButton(activity.getString(R.string.close), (dialog, which) -> dismissDialog(dialog, which));

        builderSingle.setAdapter(arrayAdapter, (dialog, which) -> onShareOptionSelected(dialog, which));
        builderSingle.show();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onShareOptionSelected(DialogInterface dialog, int which) {

        // which is the row index, so these cases must follow the order in which the adapter adds
        // Facebook, Twitter and WhatsApp; any other value does nothing.
        switch (which) {
            case 0:
                shareOnFacebook();
                break;
            case 1:
                shareOnTwitter();
                break;
            case 2:
                shareOnWhatsApp();
                break;
        }
    }

    private void onShareClicked(View v) {
        showShareDialog();
    }

    private void onCloseClicked(View v) {
        dismissPrize();
    }

    public static void onShareSuccess(SharePrizeView view) {
        view.claimPrize();
    }

    private void shareOnFacebook() {
        ShareLinkContent content = (new ShareLinkContent.Builder().setContentUrl(Uri.parse(getContext().getString(R.string.share_fb))).setShareHashtag(new ShareHashtag.Builder().setHashtag("#DorlaviaApp").build()).build());
        // The dialog is built on the fragment, so the Facebook result comes back through that
        // fragment and must be passed to handleActivityResult to reach callbackManager.
        FacebookDialogBase<ShareContent<?, ?>, Sharer.Result> shareDialog = new ShareDialog(fragment);

        callbackManager = CallbackManager.Factory.create();

        // Only success claims the prize; errors and cancels leave the card showing.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                onShareSuccess(SharePrizeView.this);
            }

            @Override
            public void onError(FacebookException e) {

            }

            @Override
            public void onCancel() {

            }
        });

        shareDialog.show(content);
    }

    private void shareOnTwitter() {
        ShareUtil.shareTwitterFromFragment(getContext(), fragment, REQUEST_CODE_SHARE);
    }

    private void shareOnWhatsApp() {
        ShareUtil.shareWhatsAppFromFragment(getContext(), fragment, REQUEST_CODE_SHARE);
    }

    private void dismissPrize() {
        // Closing stores the refusal in settings before hiding the card.
        AppSettings.setShareCanShow(getContext(), false);

        setVisibility(GONE);
    }

    @Override
    public void dispatch(Class cls, int eventType, boolean success, Object... params) {
        // Exceptions from handleEvent are logged, not rethrown, on whichever thread it runs.
        try {
            if (Looper.myLooper() != Looper.getMainLooper() && activity != null) {
                //We need to call this method inside UI Thread
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            handleEvent(cls, eventType, success, params);
                        } catch (Exception e) {
                            ExceptionLogger.logException(e);
                        }
                    }

                });
            } else {
                //Current thread is the UI thread, or there is no activity to post to
                handleEvent(cls, eventType, success, params);
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A Twitter or WhatsApp result with RESULT_OK claims the prize. Unlike in
        // PopupShareActivity, the same result is still passed on to the Facebook callback manager
        // afterwards.
        if (requestCode == REQUEST_CODE_SHARE && resultCode == Activity.RESULT_OK) {
            claimPrize();
        }

        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void handleEvent(Class cls, int eventType, boolean success, Object... params) throws Exception {
        // A failed 74 is ignored and the view stays hidden. On success, params[0] must be a Charade.
        if (eventType == 74 && success) {

            Charade shop = (Charade) params[0];
            AssetImageLoader.loadAssetPng(getContext(), "charadesicons/" + shop.icon, deckIconImage);
            deckNameText.setText(shop.name);

            setVisibility(VISIBLE);
        }

        // Event 75 repeats the lookup by the prize name that getSharePrize returns.
        if (eventType == 75) {
            DeckPresenter deckPrizeNetwork = new DeckPresenter(getContext(), this);
            deckPrizeNetwork.findDeckByNameAsync(DeckPresenter.getSharePrize(getContext()));
        }
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void showIfEligible(Activity activity) {
        // Stored before the gates, so dispatch can post to this activity even when a gate returns
        // early.
        this.activity = activity;
        // The card is reset to hidden, and any early return below leaves it that way.
        setVisibility(GONE);

        // The gates are checked in order: feature off, premium user, shouldShowShareCard false,
        // then the already-shared preference; the first one that fails ends the call.
        if(!AppSettings.isFeatureEnabled())
            return;

        if(UserPrefs.isPremium(getContext()))
            return;

        if (!AppSettings.shouldShowShareCard(getContext()))
            return;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        boolean done = prefs.getBoolean(activity.getString(R.string.prefs_share_already), false);
        if (done)
            return;

        // With no stored name (default "") a prize is picked; otherwise that deck is looked up by
        // name.
        String deckLink = prefs.getString(activity.getString(R.string.prefs_share_deck_prize), "");
        if (deckLink.isEmpty()) {
            DeckPresenter deckPrizeNetwork = new DeckPresenter(getContext(), this);
            deckPrizeNetwork.pickSharePrizeAsync();
        } else {
            DeckPresenter deckPrizeNetwork = new DeckPresenter(getContext(), this);
            deckPrizeNetwork.findDeckByNameAsync(deckLink);
        }
    }
}
