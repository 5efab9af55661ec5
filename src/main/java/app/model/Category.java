package app.model;

import java.io.Serializable;

/**
 * A group of decks. Rows of the categories table are read by CategoriesDao; the lists the app
 * builds itself (favourites, free, watch-ad, custom, purchased) are made in code. Decks belong to
 * a category through categories_dorlavia, so the ids below are also link ids there: no row of the
 * categories table uses them.
 */
public class Category implements Serializable {

    public static final int FAVORITES_ID = 1;
    public static final int ALL_CATEGORY_ID = 2;
    public static final int ID_FREE = 3;
    public static final int ID_PREMIUM = 4;
    public static final int PURCHASED_ID = 5;

    public static final int ID_FAVORITES = FAVORITES_ID;
    public static final int ID_CUSTOM = ALL_CATEGORY_ID;
    public static final int ID_PURCHASED = PURCHASED_ID;
    /**
     * The favourites category of databases from before version 12.
     */
    public static final int DORLAVIA_CATEGORY_ID = FAVORITES_ID;
    /**
     * Opening the first group also lists the second group's decks: the free list takes in the
     * decks unlocked by an ad.
     */
    public static final int FIRST_GROUP_ID = ID_FREE;
    public static final int SECOND_GROUP_ID = ID_PREMIUM;

    public static final int TYPE_FAVOURITES = FAVORITES_ID;
    public static final int TYPE_CUSTOM = ALL_CATEGORY_ID;
    public static final int TYPE_RECENT = 6;
    public static final int TYPE_PLAYED = 7;
    public static final int TYPE_DOWNLOADED = 8;
    public static final int TYPE_SUGGESTED = 9;

    public int id;
    public String name;
    public String description;
    /**
     * "default" marks the category that stands for every deck of the language.
     */
    public String type;
    public String sku;
    public String language;
    public String imageResource;
    public String price;
    public boolean locked;

    public Category() {
    }

    public Category(int id, String name, String language) {
        this.id = id;
        this.name = name;
        this.language = language;
    }

    public Category(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
