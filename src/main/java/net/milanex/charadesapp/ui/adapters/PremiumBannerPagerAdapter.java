/*
 * Builds the three pages of the main screen's banner pager. Page 0 is a premium offer with its
 * price and animations, and page 1 is a rating prompt with a looping raw video. Page 2 promotes
 * another app or Instagram, depending on language and age. instantiateItem picks the layout by
 * position, wires the click actions, and stores each page in bannerViews for getBannerView. The
 * listener classes call back into the public open methods, and the rating tap is reported through
 * the Navigator.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import app.base.PremiumPriceHelper;

import app.bridge.AppSettings;
import app.bridge.UserPrefs;

import app.navigation.Navigator;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.activities.PaywallIntroV2Activity;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.LinkOpener;

public class PremiumBannerPagerAdapter extends PagerAdapter {

    private Context context;
    private Navigator listener;

    /**
     * Fixed at 3 and public because MainBannerAdapter passes it to its scroller. It also sizes
     * bannerViews.
     */
    public int count;
    /**
     * Holds the most recently built page for each position. Entries stay null until that page is
     * instantiated, and destroyItem leaves them in place.
     */
    private View[] bannerViews;

    /**
     * Default Constructor
     * @param context
     * @param listener
     */
    public PremiumBannerPagerAdapter(Context context, Navigator listener) {
        this.context = context;
        this.listener = listener;

        count = 3;
        bannerViews = new View[count];
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;

        try {

            if (position == 0) {
                view = LayoutInflater.from(context).inflate(R.layout.banner_premium_week, container, false);

                // ------ premium
                View premiumBadge = (View) view.findViewById(R.id.viewIsPremium);
                View notPremiumBadget = (View) view.findViewById(R.id.viewIsNotPremium);
                // The two badges are exclusive, so exactly one of them is VISIBLE and the other is
                // GONE, according to the stored premium flag.
                premiumBadge.setVisibility(UserPrefs.isPremium(context) ? View.VISIBLE : View.GONE);
                notPremiumBadget.setVisibility(UserPrefs.isPremium(context) ? View.GONE : View.VISIBLE);

                // ---- labels
                TextView tvCurrency = (TextView) view.findViewById(R.id.tvCurrency);
                TextView tvPrice = (TextView) view.findViewById(R.id.tvPrice);

                // highlight
                View card1 = (View) view.findViewById(R.id.cvCard1);
                View card2 = (View) view.findViewById(R.id.cvCard2);
                View viewHighlight = (View) view.findViewById(R.id.viewHighlight);
                TextView tvHighlight = (TextView) view.findViewById(R.id.tvHighlight);
                AnimationUtils.startAnimation(context, card1, 0, R.anim.anim_floating);
                AnimationUtils.startAnimation(context, card2, 0, R.anim.anim_floating_short);

                // The fade-in runs three times, at 0, 3000 and 5500. The highlight text changes at
                // 3100 and 5600, just after the second and third fades begin, so each new line
                // arrives with a fade.
                AnimationUtils.startAnimator(context, viewHighlight, 0, R.animator.anim_fadding_in_left);
                AnimationUtils.startAnimator(context, viewHighlight, 3000, R.animator.anim_fadding_in_left);
                AnimationUtils.startAnimator(context, viewHighlight, 5500, R.animator.anim_fadding_in_left);

                tvHighlight.setText(R.string.banner_premium_highlight_1);
                AnimationUtils.setTextDelayed(tvHighlight, 3100, context.getString(R.string.banner_premium_highlight_2));
                AnimationUtils.setTextDelayed(tvHighlight, 5600, context.getString(R.string.banner_premium_highlight_3));

                // The weekly price string is parsed into a PriceInfo whose currency and price fill
                // the two labels. A null result shows "--" in both.
                LinkOpener.PriceInfo priceInfo = LinkOpener.parsePrice(PremiumPriceHelper.getPremiumWeekPrice(context));
                if (priceInfo != null){
                    tvCurrency.setText(priceInfo.currency);
                    tvPrice.setText(priceInfo.price);
                }else{
                    tvCurrency.setText("--");
                    tvPrice.setText("--");
                }

                // open paywall
                view.setOnClickListener(v -> openPaywall(v));
                bannerViews[0] = view;
            }
            // request for rating
            else if (position == 1) {
                view = LayoutInflater.from(context).inflate(R.layout.banner_rate_us, container, false);
                View cvRateUs = view.findViewById(R.id.cvRateUs);
                AnimationUtils.startAnimation(context, cvRateUs, 0, R.anim.anim_floating_short);
                // setupVideo also sets a click listener, but the one set on the next line replaces
                // it, so tapping this page triggers showRateUs.
                setupVideo(view, R.raw.video_banner_rate);
                view.setOnClickListener(v -> showRateUs(v));
                bannerViews[1] = view;
            }
            // drink or dare
            else {
                // The choice is made when the page is built, from isDrinkOrDareEligible. Both
                // branches store their view in slot 2.
                if (isDrinkOrDareEligible()) {
                    view = LayoutInflater.from(context).inflate(R.layout.banner_drinkordare, container, false);
                    view.setOnClickListener(new DrinkOrDareBannerClickListener(this));
                    bannerViews[2] = view;
                } else {
                    view = LayoutInflater.from(context).inflate(R.layout.banner_insta, container, false);
                    view.setOnClickListener(new InstagramClickListener(this));
                    bannerViews[2] = view;
                }
            }

            // ViewPager later matches this added view to its position through isViewFromObject,
            // which compares the returned object with the view.
            container.addView(view);

        } catch (Exception e) {
            ExceptionLogger.logException(e);
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (View) object;
    }

    private void openPaywall(View view){
        Intent i = new Intent(context, PaywallIntroV2Activity.class);
        context.startActivity(i);
    }

    /**
     * Returns true only when the app language is en, pt or es and the stored user age is at least
     * 18. For example, "es" with age 17 gives false.
     */
    public final boolean isDrinkOrDareEligible() {

        // check language
        final boolean        languageEligible = AppSettings.isLanguage(context, "en") ||
                AppSettings.isLanguage(context, "pt") ||
                AppSettings.isLanguage(context, "es");

        // check age
        final boolean ageEligible = (UserPrefs.getUserAge(context) >= 18);

        return languageEligible && ageEligible;
    }

    /**
     * Returns null for a page that has not been built yet. An index outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException.
     */
    public View getBannerView(int position) {
        return bannerViews[position];
    }

    /**
     * Method to open the drink or dare app
     */
    public void openDrinkOrDareApp() {
        LinkOpener.openApp(context, context.getString(R.string.drinkordare_package));
    }

    /**
     * Method to open the instagram app
     */
    public void openInstagram() {
        // setPackage restricts the intent to the Instagram app. If no such activity exists,
        // ActivityNotFoundException triggers the fallback below.
        Uri uri = Uri.parse("http://instagram.com/_u/sampleaccount");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        likeIng.setPackage("com.instagram.android");

        try {
            context.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            // The fallback intent has no package, so any app that handles view intents can take
            // it.
            context.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/sampleaccount")));
        }
    }

    /**
     * Method to open the wizard app
     */
    public void openWizardApp() {
        LinkOpener.openApp(context, context.getString(R.string.wizard_package));
    }

    // ---------------------------------------
    // UI
    // ---------------------------------------

    // ctas

    private void showRateUs(View v){
        // Reports the tap to the Navigator, identified by this adapter class and the rate-us
        // layout id.
        listener.dispatch(PremiumBannerPagerAdapter.class, R.layout.banner_rate_us, true);
    }

    private void onDrinkOrDareBanner(View v){
        openDrinkOrDareApp();
    }

    // video config

    public void setupVideo(View bannerView, int videoResId){

        VideoView videoView = bannerView.findViewById(R.id.videoView);

        // Set the video from resources
        String videoPath = "android.resource://" + context.getPackageName() + "/" + videoResId;
        videoView.setVideoURI(Uri.parse(videoPath));

        // Auto-restart video when it finishes
        videoView.setOnCompletionListener(mp -> {
            videoView.seekTo(0);
            videoView.start();
        });

        // Set up video to fill container and ignore aspect ratio
        videoView.setOnPreparedListener(mp -> {
            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            // Looping is turned off because the completion listener restarts playback itself.
            mp.setLooping(false);
            videoView.start();
        });

        // Handle video playback errors
        videoView.setOnErrorListener((mp, what, extra) -> {
            // Returning true stops the completion listener from running after an error, so a
            // failed video is not restarted.
            return true;
        });

        // Handle media info changes
        videoView.setOnInfoListener((mp, what, extra) -> {
            return false;
        });

        // set click listener on the banner to open
        // Drink or Dare app.
        bannerView.setOnClickListener(new VideoBannerClickListener(this));
    }
}
