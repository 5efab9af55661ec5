/*
 * Hosts the home screen and its ad pipeline. setupViews starts requestConsentInfo, which checks
 * consent with the User Messaging Platform and may show the consent form. That flow ends in
 * initializeMobileAds, then onInitializationComplete and setupBannerView. A one-shot layout
 * listener then calls loadBannerAd, which lays out the banner through showAdLayout. Premium users
 * stop right after the ad views are hidden. onResume uses the skipResume and resumeHandled flags
 * to decide whether a resume may show a rate prompt or an interstitial. onEvent routes numeric
 * event codes from the bottom bar and other senders.
 */
package net.milanex.charadesapp.ui.activities;

import com.facebook.FacebookSdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.bridge.AppSettings;
import app.bridge.UserPrefs;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.model.Charade;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.views.ArtgsBottomBarView;
import net.milanex.charadesapp.ui.views.BottomBarView;
import net.milanex.charadesapp.ui.views.PaywallFallbackView;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.RateUsHelper;

public class MainActivity extends BaseActivity {

    public static final int REQUEST_CODE_ADS = 999;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bottomBar)
    BottomBarView bottomBar;
    @BindView(R.id.tvMainLogo)
    TextView tvMainLogo;
    @BindView(R.id.rlTutorialRemoveAds)
    View rlTutorialRemoveAds;
    @BindView(R.id.ivIconBackground)
    ImageView ivIconBackground;
    @BindView(R.id.artgsBottomView)
    ArtgsBottomBarView artgsBottomView;
    @BindView(R.id.viewFallbackPaywall)
    PaywallFallbackView viewFallbackPaywall;
    @BindView(R.id.adContainerView)
    FrameLayout adContainerView;

    @BindView(R.id.viewAdBorder)
    View viewAdBorder;

    /**
     * Assigned only in requestConsentInfo, so it stays null for premium users. ConsentFormCallback
     * reads it after the form is dismissed.
     */
    public com.google.android.ump.ConsentInformation consentInformation;
    public ConsentForm consentForm;
    /**
     * Reset in setupViews and set by onInitializationComplete. onResume requires it before loading
     * a navigation interstitial.
     */
    public boolean adsInitialized = false;
    public IntentFilter bottomBarFilter;
    public BottomBarClickReceiver bottomBarReceiver;
    /**
     * Cleared by setupBannerView and set once loadBannerAd has asked the AdView to load. onEvent
     * code 9999 stops early while it is false.
     */
    public boolean bannerShown = false;
    /**
     * Never reset, so the layout listener requests a banner at most once per activity instance.
     */
    public boolean bannerRequested = false;
    public AdView adView;
    /**
     * Kept so onDestroy can cancel the delayed banner load if the activity dies within the
     * one-second delay.
     */
    private Handler adHandler;
    /**
     * Set in setupViews so the first onResume after creation returns early, with no rate prompt or
     * interstitial.
     */
    public boolean skipResume;
    /**
     * Used by showAdLayout for the bottom-bar margin. It starts at 60 until loadBannerAd replaces
     * it with the real ad height plus 10.
     */
    public int bannerHeight = 60;
    /**
     * Built in setupViews and rebuilt in loadBannerAd. loadInterstitialAd reuses whichever request
     * is current.
     */
    public AdRequest adRequest;
    /**
     * True while an onResume has started a rate prompt or an interstitial, so the resume that
     * follows it is skipped once. It is reset on skip, on interstitial load failure, or when no
     * interstitial is due.
     */
    public boolean resumeHandled = false;

    /**
     * Success path of showConsentForm. Status 2 shows the form, and its callback may load the form
     * again after dismissal. Any other status goes straight to ad initialization.
     */
    private void onConsentFormLoaded(ConsentForm consentForm) {
        this.consentForm = consentForm;
        if (consentInformation.getConsentStatus() == 2) {
            consentForm.show(this, new ConsentFormCallback(this));
        } else {
            initializeMobileAds();
        }
    }

    private void onInitializationComplete(InitializationStatus initializationStatus) {
        adsInitialized = true;
        setupBannerView();
    }

    /**
     * Hides the ad area before the premium check, so premium users never see a gap. The failure
     * listener also falls back to initializeMobileAds, so ads still start when the consent check
     * cannot finish.
     */
    public final void requestConsentInfo() {
        hideAdViews();

        if (UserPrefs.isPremium(this)) {
            return;
        }

        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        com.google.android.ump.ConsentRequestParameters.Builder paramsBuilder = new com.google.android.ump.ConsentRequestParameters.Builder();
        // Uses the same under-13 rule as initializeMobileAds: age 12 tags the request, age 13 does
        // not.
        paramsBuilder.setTagForUnderAgeOfConsent(UserPrefs.getUserAge(this) < 13);
        com.google.android.ump.ConsentRequestParameters params = paramsBuilder.build();

        consentInformation.requestConsentInfoUpdate(this, params, new com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener() {
            @Override
            public void onConsentInfoUpdateSuccess() {
                if (consentInformation.isConsentFormAvailable()) {
                    showConsentForm();
                } else {
                    initializeMobileAds();
                }
            }
        }, new com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener() {
            @Override
            public void onConsentInfoUpdateFailure(FormError requestConsentError) {
                initializeMobileAds();
            }
        });
    }

    /**
     * Derives a width in dp for an anchored adaptive banner. It uses the container width in
     * pixels, or the screen width when the container is not yet laid out. Example: a container of
     * 0 on a 1080 px screen at density 2.625 gives 1080 / 2.625 = 411 dp.
     */
    public final AdSize computeAdSize() {
        int screenWidth;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            screenWidth = windowMetrics.getBounds().width();
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
        }

        // getWidth is 0 before the container has been measured, which the fallback below covers.
        float adWidth = adContainerView.getWidth();

        if (adWidth == 0) {
            adWidth = screenWidth;
        }
        // screenWidth is reused here to hold the width in dp, which the banner size call expects.
        screenWidth = (int) (adWidth / getResources().getDisplayMetrics().density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, screenWidth);
    }

    public BottomBarView getBottomBar() {
        return bottomBar;
    }

    /**
     * Also resets the bottom bar margins to zero, undoing the lift that showAdLayout applies.
     */
    public final void hideAdViews() {
        viewAdBorder.setVisibility(View.GONE);
        adContainerView.setVisibility(View.GONE);
        AnimationUtils.setMargins(bottomBar, 0, 0, 0, 0);
    }

    public final void enableAdsTracking() {
        try {
            FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    /**
     * Runs the banner load one second later on a handler stored in adHandler. Any exception inside
     * is logged and swallowed, so no failure reaches the caller.
     */
    public final void loadBannerAd() {
        Handler handler = new Handler();
        adHandler = handler;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    adRequest = new AdRequest.Builder().build();
                    AdSize adSize = computeAdSize();
                    adContainerView.setVisibility(View.VISIBLE);
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(getString(R.string.ad_banner_main_id));
                    adView.loadAd(adRequest);
                    bannerShown = true;
                    // AdSize height is in dp. Example: a 50-high banner gives 60, the same as the
                    // field's default.
                    bannerHeight = adSize.getHeight() + 10;

                    showAdLayout();
                } catch (Exception e) {
                    ExceptionLogger.logException(e);
                }
            }
        }, 1000);
    }

    /**
     * On a successful load, control passes to onConsentFormLoaded. A load failure still starts
     * ads.
     */
    public void showConsentForm() {
        UserMessagingPlatform.loadConsentForm(this, this::onConsentFormLoaded,
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError requestConsentError) {
                        initializeMobileAds();
                    }
                });
    }

    /**
     * Shows the interstitial as soon as it loads, using the shared adRequest. On failure it clears
     * resumeHandled so the next onResume is not skipped.
     */
    public final void loadInterstitialAd() {
        InterstitialAd.load(this,
                getString(R.string.ad_intertitial_main_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@androidx.annotation.NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        interstitialAd.show(MainActivity.this);
                    }

                    @Override
                    public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        resumeHandled = false;
                    }
                });
    }

    /**
     * Writes the global request configuration before MobileAds.initialize, so the child-directed
     * tag and content rating apply to the ad requests that follow. Ages under 13 are tagged as
     * child-directed.
     */
    public final void initializeMobileAds() {
        enableAdsTracking();

        int childDirected = UserPrefs.getUserAge(this) < 13 ? RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE : RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE;
        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration().toBuilder()
                .setTagForChildDirectedTreatment(childDirected)
                .setMaxAdContentRating(UserPrefs.getAgeRating(this))
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        MobileAds.initialize(this, initializationStatus -> onInitializationComplete(initializationStatus));
    }

    /**
     * Clears any visible banner state, then returns when banner ads are turned off. Otherwise it
     * adds a new AdView and waits for the next layout pass, so computeAdSize can read a measured
     * container width.
     */
    public final void setupBannerView() {
        hideAdViews();
        bannerShown = false;

        if (!UserPrefs.shouldShowBannerAds(this)) {
            return;
        }

        adView = new AdView(this);
        adContainerView.addView(adView);

        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it fire once. bannerRequested also blocks a
                // second request if this method runs again.
                adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!bannerRequested) {
                    bannerRequested = true;
                    loadBannerAd();
                }
            }
        });
    }

    /**
     * Lifts the bottom bar by a margin computed from bannerHeight, so the banner does not cover
     * it.
     */
    public final void showAdLayout() {
        viewAdBorder.setVisibility(View.VISIBLE);
        adContainerView.setVisibility(View.VISIBLE);
        AnimationUtils.setMargins(bottomBar, 0, 0, 0,
                AnimationUtils.calculateBottomMargin(this, bannerHeight));
    }

    @Override
    public void afterViewsSetup() {
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary));
        AnimationUtils.applyLogoStyle(this, tvMainLogo);
    }

    /**
     * Request 1 comes from openCharadeIntro: results 1001 and 1002 are forwarded to fragments as
     * event 59. Request 6666 is forwarded as event 108 with its codes and data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && (resultCode == 1001 || resultCode == 1002)) {
            notifyFragments(59, true);
        }
        if (requestCode == 6666) {
            notifyFragments(108, true, requestCode, resultCode, data);
        }
    }

    /**
     * super is not called, so the back button does not close the home screen.
     */
    @Override
    public void onBackPressed() {
    }

    @OnClick(R.id.btCloseRemoveAdsTutorial)
    public void onClickCloseRemoveAdsTutorial() {
        rlTutorialRemoveAds.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mnu_dorlavia, menu);
        return true;
    }

    /**
     * Cancels the pending banner runnable before destroying the AdView, so the delayed code cannot
     * call into a destroyed view.
     */
    @Override
    public void onDestroy() {
        if (adHandler != null) {
            adHandler.removeCallbacksAndMessages(null);
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The home button opens RemoveAdsActivity. Every item is reported as handled, including
     * unknown ones.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                openActivity(RemoveAdsActivity.class);
                break;
            case R.id.mnuSearch:
                openSearch();
                break;
        }

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            // Records navigation time with false here; onResume passes true after it loads an
            // interstitial.
            UserPrefs.updateNavigationTimes(this, false);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Tells fragments with event 82 that the screen has returned from being stopped.
        notifyFragments(82, true);
    }

    /**
     * The resumeHandled check comes before skipResume. A resume that triggered a rate prompt keeps
     * resumeHandled true, so the resume after the prompt closes is skipped. A resume that starts
     * an interstitial does the same for the resume after the ad. When neither happens, the flag is
     * cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (resumeHandled) {
                resumeHandled = false;
                return;
            }

            if (skipResume) {
                skipResume = false;
                return;
            }

            resumeHandled = true;
            if (RateUsHelper.checkAndPrompt(this, true)) {
                return;
            }

            if (adsInitialized && UserPrefs.shouldShowBannerAds(this) &&
                    UserPrefs.shouldShowNavigationInterstitial(this)) {
                loadInterstitialAd();
                UserPrefs.updateNavigationTimes(this, true);
            } else {
                resumeHandled = false;
            }
        } catch (Exception e) {

            ExceptionLogger.logException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Request code 1 is the one onActivityResult checks for charade results.
     */
    public void openCharadeIntro(int position, Charade charade) {
        Intent intent = new Intent(this, CharadeIntroScreenActivity.class);
        intent.putExtra(getString(R.string.intent_position), position);
        intent.putExtra(getString(R.string.intent_charade), charade);
        startActivityForResult(intent, 1);
    }

    public void openGallery() {
        Intent intent = new Intent(this, GalleryActivity.class);
        startActivity(intent);
    }

    public void openPaywall(boolean needFreeButton) {
        Intent intent = new Intent(this, PaywallIntroV2Activity.class);
        intent.putExtra(getString(R.string.intent_need_free_button), needFreeButton);
        startActivityForResult(intent, 4);
    }

    public void openSearch() {
        Intent intent = new Intent(this, SearchCharadeActivity.class);
        startActivity(intent);
    }

    /**
     * Shows the tutorial at most once: the flag is stored in AppSettings as soon as the animations
     * start. It is shown only while banner ads are on, and it is hidden before every check.
     */
    public final void showRemoveAdsTutorial() {
        rlTutorialRemoveAds.setVisibility(View.GONE);

        if (!UserPrefs.shouldShowBannerAds(this)) {
            return;
        }

        boolean shown = AppSettings.isRemoveAdsTutorialShown(this);
        if (shown) {
            return;
        }

        rlTutorialRemoveAds.setAlpha(0);
        rlTutorialRemoveAds.setVisibility(View.VISIBLE);
        AnimationUtils.animateFadeUp(this, rlTutorialRemoveAds, 0, R.animator.anim_fadding_up);
        AnimationUtils.animateScaleInfinity(this, ivIconBackground, 0, R.anim.anim_scaling_infinity);
        AppSettings.setRemoveAdsTutorialShown(this, true);
    }

    /**
     * Bottom-bar event 60 loads an interstitial. Event 53 restarts this screen by finishing it and
     * starting a new MainActivity. Event 58 opens a charade, and events 59 and 9997 are passed on
     * to fragments.
     */
    @Override
    public void onEvent(Class clazz, int event, boolean isActionUp, Object... params)
            throws Exception {
        if (clazz == BottomBarView.class) {
            if (event == 60) {
                loadInterstitialAd();
            } else if (event == 9999) {
                if (!UserPrefs.shouldShowBannerAds(this)) {
                    return;
                }

                if (!bannerShown) {
                    return;
                }

                int bottomBarInitialHeight = (int) params[0];
            }
        } else if (event == 53) {
            finish();
            startActivity(new Intent(this, MainActivity.class));
        } else if (event == 58) {
            int position = (int) params[0];
            Charade charade = (Charade) params[1];
            // A non-premium user picking a paid, unbought charade gets the paywall, with no extras
            // and no result request. Premium users and bought charades go to the intro.
            if (!UserPrefs.isPremium(this) && charade.isPaid() && !charade.bought) {
                startActivity(new Intent(this, PaywallIntroV2Activity.class));
                return;
            }
            openCharadeIntro(position, charade);
        } else if (event == 59) {
            notifyFragments(event, true);
        } else if (event == 9997) {
            notifyFragments(event, true);
        }

    }

    @Override
    public int getLayoutResId() throws Exception {
        onScreenReady();
        return R.layout.activity_main;
    }

    @Override
    public void setupViews() throws Exception {
        // The flags are reset and adRequest is built before the consent flow, so an interstitial
        // requested early still has a request object.
        adsInitialized = false;
        skipResume = true;
        adRequest = new AdRequest.Builder().build();
        artgsBottomView.hide();
        viewFallbackPaywall.setVisibility(View.GONE);
        // Home screen starts, counted before the Play tab asks whether to offer the share prize.
        AppSettings.incrementShareCount(this);
        // The bottom bar is attached to its container and set to the Play tab before the ad flow
        // starts.
        bottomBar.attachActivity(this, R.id.flContainer);
        bottomBar.setSelectedItem(R.id.llPlay);

        requestConsentInfo();

        // When this check passes, the paywall opens with its free button enabled, on top of the
        // home screen.
        if (UserPrefs.shouldShowAdultAds(this)) {
            openPaywall(true);
        }
    }

    /**
     * Selects the bottom-bar item whose id arrives in the intent extra. A missing extra selects
     * the Play tab. Any exception is dropped silently.
     */
    public class BottomBarClickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                int code = intent.getIntExtra("BOTTOM_BAR_CLICK", R.id.llPlay);
                bottomBar.setSelectedItem(code);
            } catch (Exception e) {
            }
        }
    }
}
