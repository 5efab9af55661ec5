/*
 * Hosts the home screen: a toolbar and a ViewPager of tabs for the dorlavia list, custom charades
 * and, for non-premium users only, the store, plus banner and interstitial ads. onCreate sets up
 * language, in-app billing, the image loader, the rating prompt, options, an interstitial, an
 * AdMob banner and Unity Ads, then builds the pager. The static activity and context fields let
 * other screens, such as IntroActivity, reach it. Billing looks for a "premium" purchase, records
 * it in Options and restarts the activity, so the new instance rebuilds the pager. onDestroy
 * releases billing and clears the image caches.
 */
package net.milanex.charadesapp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.kobakei.ratethisapp.RateThisApp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.unity3d.ads.android.UnityAds;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.Master.DorlaviaActivity;
import net.milanex.charadesapp.auxilar.GameSettings;
import net.milanex.charadesapp.auxilar.UnityListener;
import net.milanex.charadesapp.dao.OptionsDAO;
import net.milanex.charadesapp.fragments.DorlaviaFragment;
import net.milanex.charadesapp.fragments.CustomFragment;
import net.milanex.charadesapp.fragments.StoreFragment;
import net.milanex.charadesapp.model.Options;
import net.milanex.charadesapp.util.IabHelper;
import net.milanex.charadesapp.util.IabResult;
import net.milanex.charadesapp.util.Inventory;

public class MainActivity extends DorlaviaActivity implements IabHelper.QueryInventoryFinishedListener {
    public static Activity activity;
    /**
     * Application context, set in onCreate and used by IntroActivity to build the purchase intent.
     */
    public static Context context;
    private AdRequest adRequestBanner;
    private OptionsDAO dao;
    private IabHelper mHelper;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Per-instance flag, so ArtGSAdActivity opens only on an instance's first onResume. A restart
     * after a premium purchase creates a new instance, which shows it again.
     */
    private boolean artgsAdShowed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            requestWindowFeature(1);
            getWindow().setFlags(1024, 1024);
            setContentView(R.layout.activity_main);
            GameSettings.checkLanguage();
            // Billing setup finishes asynchronously, and its inventory listener uses dao and
            // mViewPager, which are assigned later in this method.
            connectAndCheckPremium();
            // The ImageLoader singleton must be initialised before getInstance is used to load
            // images.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).build();
            ImageLoader.getInstance().init(config);
            context = getApplicationContext();
            activity = this;
            AppRaterInit();
            this.dao = new OptionsDAO(context);
            this.dao.getOptions();
            prepareAd();
            this.mAdView = (AdView) findViewById(R.id.adView);
            MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.banner_home_footer));
            this.adRequestBanner = new AdRequest.Builder().build();
            // UnityListener receives the Unity Ads callbacks. Init happens only here, and
            // IntroActivity later only calls changeActivity.
            UnityAds.init(this, "UNITY_GAME_ID", new UnityListener());
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.ic_launcher));
            setSupportActionBar(toolbar);
            // getCount reads GameSettings.isPremium, so the number of tabs reflects that flag when
            // the pager asks.
            this.mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
            this.mViewPager = (ViewPager) findViewById(R.id.container);
            this.mViewPager.setAdapter(this.mSectionsPagerAdapter);
            TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(this.mViewPager);
        } catch (Exception e) {
            // Any failure is logged, and the steps after it are skipped, leaving the screen partly
            // set up.
            Log.e("Error", "Failed to set up the main screen", e);
        }
    }

    private void connectAndCheckPremium() {
        // The billing helper is created with the key held in GameSettings.
        this.mHelper = new IabHelper(this, GameSettings.base64EncodedPublicKey);
        // This first setup callback only logs a failure result.
        this.mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    Log.d("Purchase", "Problem setting up In-app Billing: " + result);
                }
            }
        });
        // Marks the options as premium once the purchase is found and restarts the activity
        final IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
            @Override
            public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                Options options = MainActivity.this.dao.getOptions();
                // Requires a successful query, options not yet premium, and a "premium" purchase
                // in the inventory. The not-yet-premium check stops the restarted instance, which
                // queries again, from restarting once more.
                if (!result.isFailure() && !options.isPremium() && inventory.hasPurchase("premium")) {
                    // setPremium takes an int, and 1 marks the options as premium.
                    int num = 1;
                    options.setPremium(num);
                    MainActivity.this.dao.setOptions(options);
                    MainActivity.this.mSectionsPagerAdapter = new SectionsPagerAdapter(MainActivity.this.getSupportFragmentManager());
                    MainActivity.this.mViewPager.setAdapter(MainActivity.this.mSectionsPagerAdapter);
                    Intent intent = MainActivity.this.getIntent();
                    MainActivity.this.finish();
                    // Finishing and relaunching with the same intent creates a new instance whose
                    // pager and ads follow the stored premium state.
                    MainActivity.this.startActivity(intent);
                }
            }
        };
        // The second setup callback starts the inventory query. IabAsyncInProgressException,
        // thrown while another async operation runs, is only printed, so the check is skipped for
        // this launch.
        this.mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                try {
                    MainActivity.this.mHelper.queryInventoryAsync(mGotInventoryListener);
                } catch (IabHelper.IabAsyncInProgressException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void AppRaterInit() {
        // Sets thresholds of 2 days since install and 5 launches for the rating dialog.
        RateThisApp.Config config = new RateThisApp.Config(2, 5);
        config.setTitle(R.string.rate_title);
        config.setMessage(R.string.rater_text_1);
        config.setYesButtonText(R.string.rate_app);
        config.setNoButtonText(R.string.rate_no_thanks);
        config.setCancelButtonText(R.string.rate_remind_me_later);
        RateThisApp.init(config);
        // onStart records this launch before showRateDialogIfNeeded checks the thresholds.
        RateThisApp.onStart(this);
        RateThisApp.showRateDialogIfNeeded(this, R.style.DialogRate);
    }

    private void prepareAd() {
        try {
            // Each call creates a fresh interstitial and starts loading it, because an
            // interstitial object can be shown only once.
            this.mInterstitialAd = new InterstitialAd(getApplicationContext());
            this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_intro_activity));
            AdRequest adRequest = new AdRequest.Builder().build();
            this.mInterstitialAd.loadAd(adRequest);
        } catch (NullPointerException e) {
        }
    }

    private void showInterstitial() {
        // All four conditions must hold: an ad object exists, the user is not premium, at least 5
        // intros have been opened since the last interstitial, and the ad has loaded. For example,
        // after opening five intros and coming back, the count is 5, the ad shows and the count
        // resets to 0.
        if (this.mInterstitialAd != null && !GameSettings.isPremium && GameSettings.countToShowAd >= 5 && this.mInterstitialAd.isLoaded()) {
            this.mInterstitialAd.show();
            prepareAd();
            GameSettings.countToShowAd = 0;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Points Unity Ads back at this activity whenever it returns to the front.
            UnityAds.changeActivity(this);
            FullScreencall();
            if (!GameSettings.isPremium) {
                // Non-premium users get a new banner request on each resume, and the banner is
                // made visible (0 is View.VISIBLE).
                this.mAdView.loadAd(this.adRequestBanner);
                this.mAdView.setVisibility(0);
            }
            if (!this.artgsAdShowed) {
                this.artgsAdShowed = true;
                Intent intent = new Intent(this, ArtGSAdActivity.class);
                startActivity(intent);
            }
            showInterstitial();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (!GameSettings.isPremium) {
                // The banner is hidden (8 is View.GONE) while stopped, and onResume shows it
                // again.
                this.mAdView.setVisibility(8);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.mHelper != null) {
            try {
                // dispose can throw IabAsyncInProgressException while a query is still running,
                // and that is only logged.
                this.mHelper.dispose();
            } catch (IabHelper.IabAsyncInProgressException e) {
                Log.e("Error", "Erro ao encerrar IabHelper");
            }
        }
        ImageLoader.getInstance().clearMemoryCache();
        // Both the memory and disk image caches are emptied, so images are fetched again on the
        // next launch.
        ImageLoader.getInstance().clearDiskCache();
        this.mHelper = null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // z holds whether the item was handled. Both app menu entries return true, and anything
        // else is passed to the superclass.
        boolean z = true;
        int id = item.getItemId();
        if (id == R.id.mnuArtGs) {
            Intent intent = new Intent(this, ArtGSAdActivity.class);
            startActivity(intent);
        } else if (id == R.id.mnuSettings) {
            Intent intent2 = new Intent(this, SettingsActivity.class);
            startActivity(intent2);
        } else {
            z = super.onOptionsItemSelected(item);
        }
        return z;
    }

    /**
     * Inventory results are handled by the listener built in connectAndCheckPremium, not here.
     */
    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inv) {
    }

    /**
     * Inner, non-static class, so it can read MainActivity's strings for tab titles.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Each tab's fragment is created with its own position as the argument.
         */
        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 2 map to the three tabs. Any other position falls back to the
            // dorlavia list.
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = DorlaviaFragment.newInstance(position);
                    break;
                case 1:
                    fragment = CustomFragment.newInstance(position);
                    break;
                case 2:
                    fragment = StoreFragment.newInstance(position);
                    break;
                default:
                    fragment = DorlaviaFragment.newInstance(position);
                    break;
            }
            return fragment;
        }

        // Premium users don't get the store tab
        @Override
        public int getCount() {
            return GameSettings.isPremium ? 2 : 3;
        }

        /**
         * Returns null for any position outside 0 to 2.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return MainActivity.this.getString(R.string.sessao_um_nome);
                case 1:
                    return MainActivity.this.getString(R.string.sessao_dois_nome);
                case 2:
                    return MainActivity.this.getString(R.string.sessao_tres_nome);
                default:
                    return null;
            }
        }
    }
}
