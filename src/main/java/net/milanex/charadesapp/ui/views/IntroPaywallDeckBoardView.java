/*
 * setCards is the only way content gets into the two horizontal RecyclerViews. It removes locked
 * charades from the caller's list in place, then gives the first 30 that remain to two adapters
 * with status icons and badges hidden. It then starts a delayed animation on the whole board and a
 * looping animation on each row. If fewer than 30 items remain, nothing is bound and the board
 * stays as inflated.
 */
package net.milanex.charadesapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Charade;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.adapters.CharadeImagesAdapter;
import net.milanex.charadesapp.util.AnimationUtils;

/**
 * Two horizontal rows of charade images scrolling in opposite directions. They appear only when at
 * least 30 unlocked dorlavia are given.
 */
public class IntroPaywallDeckBoardView extends LinearLayout {

    // region FIELDS

    public RecyclerView firstRecycler, secondRecycler;
    /**
     * Null until setCards gets through all its checks.
     */
    public CharadeImagesAdapter firstAdapter, secondAdapter;
    /**
     * Read from attribute index 0 in the two-argument constructor and defaults to false.
     */
    public boolean showDeck;
    public View rootView;
    public Context context;

    // endregion

    // region INIT

    public IntroPaywallDeckBoardView(Context context) {
        super(context);
        initViews(context);
    }

    public IntroPaywallDeckBoardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IntroPaywallDeckBoardView, 0, 0);
        showDeck = a.getBoolean(0, false);
        a.recycle();
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context = context;
        // With this view as parent, inflate returns this view, so rootView is the board itself.
        rootView = View.inflate(context, R.layout.view_intro_paywall_deck_board, this);
        firstRecycler = rootView.findViewById(R.id.rvDorlavia1);
        secondRecycler = rootView.findViewById(R.id.rvDorlavia2);
    }

    // endregion

    // region MODIFIERS

    public void setCards(ArrayList<Charade> dorlavia) {
        // A null or empty list returns before anything is changed.
        if (dorlavia == null || dorlavia.isEmpty()) {
            return;
        }
        // A list with fewer than 30 entries in total is not filtered, so the caller's list is left
        // unchanged.
        if (dorlavia.size() < 30) {
            return;
        }
        // Removing through the iterator avoids a ConcurrentModificationException. The removal
        // happens in the caller's own list: with 40 entries and 12 locked, 28 remain, setCards
        // returns at the next check, and the caller's list has already lost its 12 locked entries.
        for (Iterator<Charade> it = dorlavia.iterator(); it.hasNext(); ) {
            Charade charade = it.next();
            if (charade.status == Charade.LOCKED) {
                it.remove();
            }
        }
        // Both rows need 30 cards once the locked ones are gone
        if (dorlavia.size() < 30) {
            return;
        }
        // Row one gets indexes 0..15 (16 cards) and row two 16..29 (14 cards); entries past 30 are
        // not shown. Both sublists are views backed by dorlavia, so structural changes to that
        // list afterwards break them.
        List<Charade> firstSublist = dorlavia.subList(0, 16);
        List<Charade> secondSublist = dorlavia.subList(16, 30);
        // Both adapters use the horizontal layout type, and the second argument is passed as null.
        firstAdapter = new CharadeImagesAdapter(getContext(), null, firstSublist, CharadeImagesAdapter.LayoutType.Horizontal);
        secondAdapter = new CharadeImagesAdapter(getContext(), null, secondSublist, CharadeImagesAdapter.LayoutType.Horizontal);
        firstAdapter.hideStatusIcons();
        secondAdapter.hideStatusIcons();
        firstAdapter.hideBadges();
        secondAdapter.hideBadges();
        firstRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        secondRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        firstRecycler.setAdapter(firstAdapter);
        secondRecycler.setAdapter(secondAdapter);
        // The board is kept invisible until its animation, which starts after a 200 ms delay.
        rootView.setAlpha(0f);
        AnimationUtils.startAnimation(getContext(), rootView, 200, R.animator.anim_fadding_up);
        AnimationUtils.startAnimation(getContext(), firstRecycler, 0, R.animator.anim_right_left_infinity);
        AnimationUtils.startAnimation(getContext(), secondRecycler, 0, R.animator.anim_left_right_infinity);
    }

    // endregion
}
