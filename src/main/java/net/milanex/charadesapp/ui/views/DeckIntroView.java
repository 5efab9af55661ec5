/*
 * Shows a main deck card plus up to four extra deck cards in slots filled in the order left1,
 * right1, left2, right2. extraDecks alone decides how many slots show: each add, remove, clear or
 * refresh zeroes every slot's alpha, recomputes visibility from the list size and restarts the
 * fade animations. addCharade loads only the image of the slot it fills, while removeCharade
 * reloads every remaining slot because positions shift. setupMainCharade fills the centre card
 * independently of the extra decks.
 */
package net.milanex.charadesapp.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.model.Charade;

import java.util.ArrayList;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.AssetImageLoader;

public class DeckIntroView extends RelativeLayout {

    public View root;

    public ArrayList<Charade> extraDecks;

    public View deckLeft1, deckLeft2;
    public View deckRight1, deckRight2;
    public ImageView cardLeft1, cardLeft2;
    public ImageView cardRight1, cardRight2;

    public View mainDeck;
    public ImageView charadeImage;
    public TextView charadeName;

    public Charade mainCharade;

    public View adBadge;
    public boolean isAd;
    public Context context;

    public DeckIntroView(Context context) {
        super(context);
        initViews(context);
    }

    public DeckIntroView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void addCharade(Charade charade) {

        // A fifth or later deck is dropped; nothing is added, reset or animated.
        if (extraDecks.size() >= 4) return;

        extraDecks.add(charade);

        // Runs after the add so updateDeckVisibility sees the new size; going from 2 to 3 decks
        // makes left1, right1 and left2 visible.
        resetAlpha();

        // The new size picks the slot and earlier slots keep their images; adding a third deck
        // loads extraDecks.get(2) into cardLeft2.
        if (extraDecks.size() == 1) {
            AssetImageLoader.loadAssetPng(getContext(), "charadesimages/" + extraDecks.get(0).icon, cardLeft1);
        } else if (extraDecks.size() == 2) {
            AssetImageLoader.loadAssetPng(getContext(), "charadesimages/" + extraDecks.get(1).icon, cardRight1);
        } else if (extraDecks.size() == 3) {
            AssetImageLoader.loadAssetPng(getContext(), "charadesimages/" + extraDecks.get(2).icon, cardLeft2);
        } else if (extraDecks.size() == 4) {
            AssetImageLoader.loadAssetPng(getContext(), "charadesimages/" + extraDecks.get(3).icon, cardRight2);
        }

        animateDecks();

    }

    /**
     * Inner slots get a delay argument of 50 and outer slots 150, with left and right slots using
     * mirrored animators.
     */
    public final void animateDecks() {
        AnimationUtils.startAnimation(getContext(), deckLeft1, 50, R.animator.anim_fadding_up_right_left);
        AnimationUtils.startAnimation(getContext(), deckLeft2, 150, R.animator.anim_fadding_up_right_left);
        AnimationUtils.startAnimation(getContext(), deckRight1, 50, R.animator.anim_fadding_up_left_right);
        AnimationUtils.startAnimation(getContext(), deckRight2, 150, R.animator.anim_fadding_up_left_right);
    }

    public void clearDecks() {
        extraDecks.clear();
        resetAlpha();
        animateDecks();
    }

    public void initViews(Context context) {

        this.context = context;

        root = View.inflate(context, R.layout.view_deck_intro, this);

        deckLeft1 = root.findViewById(R.id.cvDeckLeft1);
        deckLeft2 = root.findViewById(R.id.cvDeckLeft2);
        deckRight1 = root.findViewById(R.id.cvDeckRight1);
        deckRight2 = root.findViewById(R.id.cvDeckRight2);

        cardLeft1 = root.findViewById(R.id.ivCardLeft1);
        cardLeft2 = root.findViewById(R.id.ivCardLeft2);
        cardRight1 = root.findViewById(R.id.ivCardRight1);
        cardRight2 = root.findViewById(R.id.ivCardRight2);

        mainDeck = root.findViewById(R.id.cvMainDeck);
        charadeImage = root.findViewById(R.id.ivCharadeImage);
        charadeName = root.findViewById(R.id.tvCharadeName);
        adBadge = root.findViewById(R.id.tvIsAd);

        AnimationUtils.applyTypeface(context, charadeName);

        // Created before updateDeckVisibility, which reads its size; with the list empty every
        // extra slot starts GONE.
        extraDecks = new ArrayList<>();
        updateDeckVisibility();
    }

    public final void resetAlpha() {
        deckLeft1.setAlpha(0);
        deckLeft2.setAlpha(0);
        deckRight1.setAlpha(0);
        deckRight2.setAlpha(0);
        updateDeckVisibility();
    }

    /**
     * Slot visibility follows the new count, and the remaining decks are reloaded into their
     * slots in fill order.
     */
    public void removeCharade(Charade charade) {
        // List.remove uses equals and removes only the first match; a charade not in the list
        // changes nothing but still triggers the reset and animation.
        extraDecks.remove(charade);
        resetAlpha();
        ImageView[] cards = {cardLeft1, cardRight1, cardLeft2, cardRight2};
        // Example: removing the first of three decks moves the other two into cardLeft1 and
        // cardRight1, and cardLeft2 is hidden by the new size of 2.
        for (int i = 0; i < extraDecks.size() && i < cards.length; i++) {
            AssetImageLoader.loadAssetPng(getContext(), "charadesimages/" + extraDecks.get(i).icon, cards[i]);
        }
        animateDecks();
    }

    /**
     * Each slot shows once the count reaches its place in fill order: left1 at 1, right1 at 2,
     * left2 at 3, right2 at 4.
     */
    public final void updateDeckVisibility() {
        this.deckLeft1.setVisibility(extraDecks.isEmpty() ? View.GONE : View.VISIBLE);
        this.deckRight1.setVisibility(extraDecks.size() < 2 ? View.GONE : View.VISIBLE);
        this.deckLeft2.setVisibility(extraDecks.size() < 3 ? View.GONE : View.VISIBLE);
        this.deckRight2.setVisibility(extraDecks.size() < 4 ? View.GONE : View.VISIBLE);
    }

    public void refresh() {
        this.resetAlpha();
        this.animateDecks();
    }

    public void setExtraDecks(ArrayList<Charade> extraDecks) {
        this.clearDecks();
        // Each add resets and restarts the animations, and entries past the fourth are ignored.
        for (Charade deck : extraDecks) {
            this.addCharade(deck);
        }
    }

    public void setIsAd(boolean isAd) {
        this.isAd = isAd;
        adBadge.setVisibility(isAd ? View.VISIBLE : View.GONE);
    }

    public void setupMainCharade(Charade charade) {
        this.mainCharade = charade;

        if (!charade.isTitleHidden()) {
            this.charadeName.setVisibility(VISIBLE);
            charadeName.setText(this.mainCharade.name);

            // A null or empty colour falls back to white; trimming lets a value like " #FF0000 "
            // parse.
            String textColor = charade.titleColor;
            if (textColor == null || textColor.isEmpty()) {
                textColor = "#FFFFFF";
            }
            textColor = textColor.trim();

            int color;

            // Color.parseColor throws on unparseable strings, and any exception here also falls
            // back to white.
            try {
                color = Color.parseColor(textColor);
            } catch (Exception ex) {
                color = Color.parseColor("#FFFFFF");
            }
            charadeName.setTextColor(color);

        } else {
            this.charadeName.setVisibility(GONE);
        }

        // The main image loads whether or not the title is hidden.
        AssetImageLoader.loadAssetPng(getContext(), "charadesimages/" + mainCharade.icon, charadeImage);
    }
}
