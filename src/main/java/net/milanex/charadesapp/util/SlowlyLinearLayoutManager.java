/*
 * LinearLayoutManager whose smooth scrolls run at a fixed, slower pace set by
 * MILLISECONDS_PER_INCH; layout itself is unchanged.
 */
package net.milanex.charadesapp.util;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SlowlyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Time to scroll one inch of screen; a larger value scrolls more slowly.
     */
    public static final float MILLISECONDS_PER_INCH = 80f;

    public SlowlyLinearLayoutManager(Context context) {
        super(context);
    }

    public SlowlyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SlowlyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Builds a new scroller for each request; the target position is set before startSmoothScroll
     * hands the scroller to the RecyclerView.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return super.computeScrollVectorForPosition(targetPosition);
            }

            // Converts ms per inch to ms per pixel: on a 480 dpi screen 80 / 480 ≈ 0.167 ms per
            // pixel, so 1,200 pixels take about 200 ms, and an inch takes the same time on any
            // density.
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
