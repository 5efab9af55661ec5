/*
 * Drives a ViewPager of premium banners that advances one page after each delay, wrapping to the
 * first page after the last. start creates the Handler and posts the first run. run moves the
 * pager, and the resulting onPageSelected posts the next run, restarts the page's video and plays
 * its entrance animations. A touch pauses the cycle on press and re-arms it on release, and stop
 * sets paused so that runs do nothing until start is called again. State is shared through
 * handler, paused and currentPosition, and calls before start fail quietly because handler is
 * still null.
 */
package net.milanex.charadesapp.util;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.adapters.PremiumBannerPagerAdapter;

/**
 * Auto-advances the pager every delayMillis. run never reposts itself; only onPageSelected and onTouch schedule
 * the next advance.
 */
public class PagerAutoScroller implements Runnable, ViewPager.OnPageChangeListener, View.OnTouchListener {
    /**
     * Read only by run. Set by stop and cleared by start.
     */
    public boolean paused;
    /**
     * Recomputed by run from the pager's current item, so a manual swipe does not desynchronise
     * it.
     */
    public int currentPosition;

    /**
     * Must equal the adapter's page count for the wrap in run to land on page 0.
     */
    public int pageCount;
    public long delayMillis;
    public ViewPager pager;
    public Context context;
    /**
     * new Handler() in start binds to the calling thread's Looper, so start must run on a thread
     * that has one, normally the main thread.
     */
    public Handler handler;

    public PagerAutoScroller(Context context, ViewPager pager, int pageCount, long delayMillis) {
        this.context = context;
        this.pager = pager;
        this.pageCount = pageCount;
        this.delayMillis = delayMillis;
        this.paused = false;
        // Listeners are registered in the constructor, but handler exists only after start().
        // Before that, onPageSelected and onTouch throw NullPointerException, which they swallow.
        this.pager.addOnPageChangeListener(this);
        this.pager.setOnTouchListener(this);
    }

    /**
     * Each lookup assumes the banner layout has all these ids; a missing one throws
     * NullPointerException, which onPageSelected swallows when called from there.
     */
    public void startBannerAnimations(View bannerView) {
        TextView tvCurrency = (TextView) bannerView.findViewById(R.id.tvCurrency);
        TextView tvPrice = (TextView) bannerView.findViewById(R.id.tvPrice);
        TextView tvOnly = (TextView) bannerView.findViewById(R.id.tvOnly);
        TextView tvFrequency = (TextView) bannerView.findViewById(R.id.tvFrequency);
        View viewHeader = bannerView.findViewById(R.id.viewHeader);
        View viewCvCard1 = bannerView.findViewById(R.id.cvCard1);
        View viewCvCard2 = bannerView.findViewById(R.id.cvCard2);
        View viewHighlight = bannerView.findViewById(R.id.viewHighlight);
        TextView tvHighlight = (TextView) bannerView.findViewById(R.id.tvHighlight);
        // Scales are zeroed first so that each scaleIn grows its view from nothing instead of from
        // full size.
        tvCurrency.setScaleX(0);
        tvCurrency.setScaleY(0);
        tvPrice.setScaleX(0);
        tvPrice.setScaleY(0);
        tvOnly.setScaleX(0);
        tvOnly.setScaleY(0);
        tvFrequency.setScaleX(0);
        tvFrequency.setScaleY(0);
        viewHeader.setScaleX(0);
        viewHeader.setScaleY(0);

        // Staggered delays of 100 to 400 milliseconds reveal the header, then the "only" label,
        // currency, price and frequency.
        AnimationUtils.scaleIn(context, viewHeader, 100);
        AnimationUtils.scaleIn(context, tvOnly, 200);
        AnimationUtils.scaleIn(context, tvCurrency, 300);
        AnimationUtils.scaleIn(context, tvPrice, 350);
        AnimationUtils.scaleIn(context, tvFrequency, 400);
        // The highlight fades in three times, at 0, 3000 and 5500 milliseconds.
        AnimationUtils.startAnimator(context, viewHighlight, 0, R.animator.anim_fadding_in_left);
        AnimationUtils.startAnimator(context, viewHighlight, 3000, R.animator.anim_fadding_in_left);
        AnimationUtils.startAnimator(context, viewHighlight, 5500, R.animator.anim_fadding_in_left);

        // The text switches about 100 milliseconds after the second and third fades start, at 3100
        // and 5600, so each new line appears as its fade begins.
        tvHighlight.setText(R.string.banner_premium_highlight_1);
        AnimationUtils.changeTextDelayed(tvHighlight, 3100, context.getString(R.string.banner_premium_highlight_2));
        AnimationUtils.changeTextDelayed(tvHighlight, 5600, context.getString(R.string.banner_premium_highlight_3));

        AnimationUtils.startAnimation(context, viewCvCard1, 0, R.anim.anim_floating);
        AnimationUtils.startAnimation(context, viewCvCard2, 0, R.anim.anim_floating);
    }


    /**
     * Required by OnPageChangeListener; scroll progress and state play no part here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        try {
            // Removing before posting resets the timer, so after a manual swipe the next advance
            // comes a full delayMillis later and never twice.
            handler.removeCallbacks(this);
            handler.postDelayed(this, delayMillis);
            // Runs before animateItem, so if restartVideo throws, the animations for that page are
            // skipped as well.
            restartVideo(position);
            animateItem(position);
        } catch (Exception e) {
        }
    }

    public void animateItem(int position) {
        PremiumBannerPagerAdapter adapter = (PremiumBannerPagerAdapter) pager.getAdapter();
        if (adapter == null) {
            return;
        }
        final View bannerView = adapter.getBannerView(position);
        if (bannerView == null) {
            return;
        }
        TextView tvCurrency = bannerView.findViewById(R.id.tvCurrency);
        // Only pages whose layout contains tvCurrency get the entrance animations; others are left
        // as they are.
        if (tvCurrency != null) {
            startBannerAnimations(bannerView);
        }
    }

    public void restartVideo(int position) {
        PremiumBannerPagerAdapter adapter = (PremiumBannerPagerAdapter) pager.getAdapter();
        // Adapter and view are not null-checked here. A null throws NullPointerException, which onPageSelected
        // catches.
        final View bannerView = adapter.getBannerView(position);
        VideoView videoView = bannerView.findViewById(R.id.videoView);
        // Only a video that is already playing is rewound to 0 and restarted.
        if (videoView != null && videoView.isPlaying()) {
            videoView.seekTo(0);
            videoView.start();
        }
    }

    public void start() {
        // Recorded for run, which overwrites it from the pager anyway.
        currentPosition = pager.getCurrentItem();
        paused = false;
        handler = new Handler();
        // The first advance comes delayMillis after start. Later ones are posted by
        // onPageSelected.
        handler.postDelayed(this, delayMillis);
    }

    public void stop() {
        // Only sets paused. Pending callbacks still run but do nothing, and start clears
        // paused again.
        paused = true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            // Pressing cancels the pending advance, and releasing posts a new one a full delay
            // later, so the pager does not move under the user's finger.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(this);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                handler.postDelayed(this, delayMillis);
            }

        } catch (Exception e) {
        }
        // Returning false leaves the event to the ViewPager, so swiping still works.
        return false;
    }

    @Override
    public void run() {
        try {
            // When paused, run returns without posting anything, so the cycle stays idle until
            // onPageSelected, onTouch or start posts again.
            if (!paused && pager != null) {
                // Advance to the next page, wrapping around after the last one
                currentPosition = pager.getCurrentItem() + 1;
                // For example, with pageCount 3 and the pager on page 2, currentPosition becomes 3
                // and wraps to 0.
                if (currentPosition == pageCount) {
                    currentPosition = 0;
                }
                // setCurrentItem fires onPageSelected when the page changes, which posts the next
                // run. With pageCount 1 the page stays 0, no selection fires, and nothing further
                // is posted.
                pager.setCurrentItem(currentPosition);
            }
        } catch (Exception e) {
        }
    }
}
