/*
 * Hosts a three-tab screen for building a custom charade: it goes full screen, prepares a banner
 * ad that only non-premium users see, logs an analytics event and screen view, and reads the
 * charade to edit from the launching intent. The charade, an empty item list and the
 * putOriginalinfo flag live in public static fields, one copy per process, which each onCreate
 * resets. The pager adapter supplies the info, insert and preview fragments and takes their tab
 * titles from string resources.
 */
package net.milanex.charadesapp.activities.custom;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.auxilar.AnalyticsApplication;
import net.milanex.charadesapp.auxilar.GameSettings;
import net.milanex.charadesapp.fragments.CustomInfoFragment;
import net.milanex.charadesapp.fragments.CustomInsertFragment;
import net.milanex.charadesapp.fragments.CustomPreviewFragment;
import net.milanex.charadesapp.model.Charade;

public class AddCustomActivity extends AppCompatActivity{
    /**
     * Null when the intent has no "charade" extra; replaced by a new Charade when the passed one
     * has no items.
     */
    public static Charade charadeToEdit;
    public static List<String> itemList;
    /**
     * True unless the passed charade had null items; it also stays true when no charade was passed
     * at all.
     */
    public static boolean putOriginalinfo;
    private ViewPager mViewPager;

    //Analytics
    private Tracker mTracker;

    //Banners
    private AdView mAdView;
    /**
     * Built once in onCreate and reused by every onResume that loads the banner.
     */
    private AdRequest adRequestBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Hide StatusBar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Content is set only after the window feature and flags, because requesting a window
        // feature after setContentView throws.
        setContentView(R.layout.activity_custom_page);
        // Must run before the adapter is attached to mViewPager further down.
        findViews();

        //Banner
        mAdView = (AdView) findViewById(R.id.adViewCustom);
        // Initializes the ads SDK with an id read from resources; the banner itself is only
        // requested in onResume.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.banner_add_custom));
        adRequestBanner = new AdRequest.Builder().build();

        //###### GOOGLE ANALYTICS ######//
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        // The cast assumes the manifest names AnalyticsApplication as the application class; any
        // other class throws ClassCastException.
        mTracker = application.getDefaultTracker();
        // [START send_event]
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(Locale.getDefault().getCountry()+": Custom")
                .setAction("Creating Custom")
                .build());
        // [END send_event]

        // [START screen_view_hit]
        mTracker.setScreenName("(Visualizando) Pais: "+Locale.getDefault().getCountry()+". Criando charada Custom.");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // [END screen_view_hit]

        charadeToEdit = (Charade) getIntent().getSerializableExtra("charade");
        // A new empty list each time the screen is created, so items from an earlier visit are
        // dropped.
        itemList = new ArrayList<String>();

        putOriginalinfo = true;
        // Example: a charade whose getItems() returns null becomes a blank Charade with
        // putOriginalinfo false; a charade with a list, even an empty one, is kept and the flag
        // stays true.
        if(charadeToEdit!=null){
            if(charadeToEdit.getItems() == null){
                putOriginalinfo = false;
                charadeToEdit = new Charade();
            }
        }

        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.customToolbar);
        toolbar.setNavigationIcon(this.getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setTitle(this.getResources().getString(R.string.add_custom_title));
        // Icon and title are set on the toolbar before setSupportActionBar makes it the action
        // bar.
        setSupportActionBar(toolbar);

        // Navigation icon Click
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The back arrow closes this screen and returns to the previous activity on the
                // back stack.
                AddCustomActivity.this.finish();
            }
        });

        //Custom tabs
        mCustomSections = new mCustomSections(getSupportFragmentManager());
        // The field has the same name as the inner class; Java reads the left side as the field
        // and the new expression as the class.
        mViewPager.setAdapter(mCustomSections);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.customTabs);
        // Tabs are built from the adapter's page count and getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);
    }
    @Override
    protected void onResume(){
        super.onResume();
        // A banner is requested on every resume for non-premium users; premium users never trigger
        // a load, so the banner keeps the visibility the layout gives it.
        if (!GameSettings.isPremium){
            mAdView.loadAd(adRequestBanner);
            mAdView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Non-static inner class, so getPageTitle can call the activity's getResources.
     */
    public class mCustomSections extends FragmentPagerAdapter{

        public mCustomSections(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Positions 0 to 2 map to info, insert and preview; any other position falls back to
            // the info fragment. Each fragment comes from its class's getInstance.
            switch (position) {
                case 0:
                    fragment = CustomInfoFragment.getInstance();
                    break;
                case 1:
                    fragment = CustomInsertFragment.getInstance();
                    break;
                case 2:
                    fragment = CustomPreviewFragment.getInstance();
                    break;
                default:
                    fragment = CustomInfoFragment.getInstance();
                    break;
            }
            return fragment;
        }
        @Override
        public int getCount() {
            // Fixed at three, matching the cases in getItem and getPageTitle.
            return 3;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            String pageTitle = null;
            switch (position) {
                case 0:
                    pageTitle = getResources().getString(R.string.custom_page_1);
                    break;
                case 1:
                    pageTitle = getResources().getString(R.string.custom_page_2);
                    break;
                case 2:
                    pageTitle = getResources().getString(R.string.custom_page_3);
                    break;
                default:
                    pageTitle= getResources().getString(R.string.custom_page_1);
            }
            return pageTitle;
        }
    }
    private mCustomSections mCustomSections;
    /**
     * Returns the pager found in findViews; null before onCreate has run.
     */
    public ViewPager getViewPager() {
        return this.mViewPager;
    }
    private void findViews() {
        mViewPager = (ViewPager) findViewById(R.id.customViewPager);
    }
}
