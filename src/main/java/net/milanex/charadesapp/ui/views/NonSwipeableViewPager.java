/*
 * A ViewPager that ignores touch, so pages change only from code. Each change animates over a
 * fixed 350 ms through a scroller swapped in by reflection. When this pager is registered as its
 * own page-change listener, each selected page is mirrored onto the BottomNavigationView given to
 * bindNavigation, using the item id at the same index in itemIds.
 */
package net.milanex.charadesapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager implements ViewPager.OnPageChangeListener {

    /**
     * Indexed by page position: page n selects itemIds[n] in the navigation view.
     */
    public int[] itemIds;
    public BottomNavigationView navigationView;

    public class FixedScroller extends Scroller {
        public FixedScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignores the duration the pager computes. For example, setCurrentItem(2, true) always
            // scrolls for 350 ms.
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }

    // region INIT

    public NonSwipeableViewPager(Context context) {
        super(context);
        installScroller();
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        installScroller();
    }

    public final void installScroller() {
        // Swaps the pager's internal scroller for one with a fixed scroll duration
        try {
            // If the field named mScroller is not found or can't be set, the stack trace is printed and
            // the default scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedScroller scroller = new FixedScroller(getContext());
            // Runs from both constructors, so the swap happens before any scroll can start.
            mScroller.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // endregion

    // region LISTENERS

    private boolean dispatchingScroll;

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // super.onPageScrolled notifies the registered OnPageChangeListeners. If this pager is one
        // of them, that call comes back in here, and the flag returns the nested call instead of
        // recursing.
        if (dispatchingScroll) {
            return;
        }
        dispatchingScroll = true;
        try {
            super.onPageScrolled(i, v, i1);
        } finally {
            dispatchingScroll = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // Before bindNavigation runs, page changes select nothing.
            if (navigationView == null) {
                return;
            }
            // A null itemIds, or one shorter than the page count, throws here; the empty catch
            // discards it and leaves the selection unchanged.
            navigationView.setSelectedItemId(itemIds[position]);
        } catch (Exception e) {
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    // endregion

    // region MODIFIERS

    public void bindNavigation(BottomNavigationView navigationView, int[] itemIds) {
        this.navigationView = navigationView;
        this.itemIds = itemIds;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves touches to the child pages.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming touches means a drag never moves the pager.
        return false;
    }

    // endregion

}
