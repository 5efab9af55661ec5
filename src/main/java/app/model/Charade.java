package app.model;

import java.io.Serializable;

/**
 * One deck ("charade") of words. The fields that have a column are read and written by
 * CharadeDao (table dorlavia); price comes from prices, favorite from a favourites link and
 * bought from bought_items. The rest is state a screen keeps while it shows the deck.
 * <p>
 * status decides how a deck is reached: 0 free, 1 unlocked by watching an ad, 2 made by the user,
 * 3 bought on its own (a "ch_" sku) and 4 once that purchase is made.
 */
public class Charade implements Serializable {

    public static final int STATUS_ACTIVE = 0;
    public static final int STATUS_DEFAULT = 2;
    public static final int STATUS_PENDING = STATUS_DEFAULT;
    public static final int STATUS_PURCHASED = 4;

    public static final int TYPE_PREMIUM_VIDEO = 1;
    public static final int TYPE_CUSTOM = STATUS_DEFAULT;
    public static final int TYPE_PREMIUM = 3;
    public static final int TYPE_REWARD = 5;

    public static final int ACCESS_VIDEO_AD = TYPE_PREMIUM_VIDEO;
    public static final int ACCESS_LOCKED = TYPE_PREMIUM;
    public static final int LOCKED = TYPE_PREMIUM;
    public static final int SOURCE_CUSTOM = STATUS_DEFAULT;

    public static int count;
    public static int defaultSortOrder;

    public int id;
    public String name;
    public String description;
    public String tip;
    /**
     * Asset name of the deck's picture, under charadesicons/ and charadesimages/.
     */
    public String icon;
    public int status;
    public String lang;
    public int popular;
    public String country;
    public int isAdult;
    public String sku;
    public String titleColor;
    public int priority;
    public String dateCreation;
    public String dateUpdate;
    public int score;
    public String price;
    public int favorite;
    public boolean bought;
    public boolean unlockedByVideo;
    public boolean trialGranted;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public boolean isCustom() {
        return status == STATUS_DEFAULT;
    }

    public boolean requiresAd() {
        return status == ACCESS_VIDEO_AD;
    }

    public boolean requiresPurchase() {
        return status == ACCESS_LOCKED;
    }

    public boolean isLocked() {
        return requiresAd();
    }

    public boolean isPremiumOnly() {
        return requiresPurchase();
    }

    public boolean isPaid() {
        return requiresPurchase();
    }

    public boolean isPremium() {
        return requiresAd() || requiresPurchase();
    }

    /**
     * A deck counts as new while it carries a creation date, and as updated while it carries an
     * update date.
     */
    public boolean isNew() {
        return dateCreation != null && !dateCreation.isEmpty();
    }

    public boolean isUpdated() {
        return dateUpdate != null && !dateUpdate.isEmpty();
    }

    /**
     * No column marks a deck whose picture already shows its name or that hides its badges.
     */
    public boolean isNameHidden() {
        return false;
    }

    public boolean isTitleHidden() {
        return isNameHidden();
    }

    public boolean hidesBadges() {
        return false;
    }
}
