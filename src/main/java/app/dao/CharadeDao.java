/*
 * Reads and writes decks in the dorlavia table and their links to categories and words, using the
 * database connection that BaseDao provides. The list queries join the favourites category and the
 * prices table. They then run one bought_items lookup per deck to set bought, and drop decks that
 * the current settings hide. The filters read the stored country, the adult-content flag and the
 * drink-deck setting from the preference helpers on every call, so results follow the latest
 * settings. Rows are read through readCharade and written through toValues, and the two cover
 * different sets of columns.
 */
package app.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.bridge.AppSettings;
import app.bridge.TutorialPrefs;
import app.bridge.UserPrefs;
import app.dorlavia.database.BaseDao;
import app.model.Category;
import app.model.Charade;
import app.model.Word;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Data access for the dorlavia table and its link tables (categories_dorlavia, dorlavia_words),
 * plus lookups in bought_items and prices. Every public method that opens the database calls
 * closeDatabase once on every path after it.
 */
public class CharadeDao extends BaseDao<Charade> {

    /**
     * Columns of the joined list queries: the deck's own columns (so sku is the deck's, not the
     * price row's, which is null when the store has no price), the favourites link and the price.
     */
    private static final String[] JOINED_COLUMNS = {"dorlavia.*", "favorites.charade_id", "pr.price"};

    public CharadeDao(Context context) {
        super(context);
    }

    /**
     * Returns -1 for a null model without opening the database. Otherwise it returns the row id
     * from insert, cast to int. _id is left out of the values so the database assigns it, and
     * score, priority and the date columns are never written because toValues does not set them.
     */
    @Override
    public int insert(Charade model) {
        if (model == null) {
            return -1;
        }

        try {
            ContentValues values = toValues(model, false);
            long id = getDatabase().insert("dorlavia", null, values);
            return (int) id;
        } finally {
            closeDatabase();
        }
    }

    /**
     * Rewrites the row whose _id is model.id with the columns from toValues, including _id itself.
     * Score, priority and the dates are left untouched, so score changes go through updateScore. A
     * null model is ignored before the database is opened.
     */
    @Override
    public void update(Charade model) {
        if (model == null) {
            return;
        }

        try {
            ContentValues values = toValues(model, true);
            getDatabase().update("dorlavia", values, "_id=?", new String[]{String.valueOf(model.id)});
        } finally {
            closeDatabase();
        }
    }

    /**
     * Writes only the score column. An id of 0 returns before the database is opened. Any other id
     * that matches no row simply updates nothing.
     */
    public void updateScore(int charadeId, int score) {
        if (charadeId == 0) {
            return;
        }

        try {
            ContentValues values = new ContentValues();
            values.put("score", score);
            getDatabase().update("dorlavia", values, "_id=?", new String[]{String.valueOf(charadeId)});
        } finally {
            closeDatabase();
        }
    }

    /**
     * Sets status on every charade row with this sku, not just one. A null or empty sku returns
     * early, before the database is opened.
     */
    public void updateStatus(String sku, int status) {
        if (sku == null || sku.isEmpty()) {
            return;
        }

        try {
            ContentValues values = new ContentValues();
            values.put("status", status);
            getDatabase().update("dorlavia", values, "sku=?", new String[]{sku});
        } finally {
            closeDatabase();
        }
    }

    /**
     * Removes only the dorlavia row; its rows in categories_dorlavia and dorlavia_words remain.
     * deleteCharade removes those as well.
     */
    @Override
    public void delete(int charadeId) {
        try {
            getDatabase().delete("dorlavia", "_id=?", new String[]{String.valueOf(charadeId)});
        } finally {
            closeDatabase();
        }
    }

    /**
     * Deletes the deck, then its category links, then its word links, as three separate statements
     * on the same connection. The connection is closed once, after the last statement.
     */
    public void deleteCharade(int charadeId) {
        try {
            String id = String.valueOf(charadeId);
            SQLiteDatabase database = getDatabase();
            database.delete("dorlavia", "_id=?", new String[]{id});
            database.delete("categories_dorlavia", "charade_id=?", new String[]{id});
            database.delete("dorlavia_words", "charade_id=?", new String[]{id});
        } finally {
            closeDatabase();
        }
    }

    /**
     * Inserts one link row tying the deck to the category and returns that row's id cast to int.
     * No lookup for an existing identical pair is made first.
     */
    public int addCategory(int charadeId, int categoryId) {
        try {
            ContentValues values = new ContentValues();
            values.put("category_id", categoryId);
            values.put("charade_id", charadeId);
            long id = getDatabase().insert("categories_dorlavia", null, values);
            return (int) id;
        } finally {
            closeDatabase();
        }
    }

    /**
     * Removes only the link for this exact pair. The deck's other category links, including
     * favourites when categoryId is a different id, are kept.
     */
    public void unlinkCategory(int charadeId, int categoryId) {
        try {
            getDatabase().delete("categories_dorlavia", "category_id=? and charade_id=?",
                    new String[]{String.valueOf(categoryId), String.valueOf(charadeId)});
        } finally {
            closeDatabase();
        }
    }

    /**
     * The deck id arrives as a String and is stored as given; only word.id is taken from the word.
     */
    public void addWord(String charadeId, Word word) {
        try {
            ContentValues values = new ContentValues();
            values.put("word_id", word.id);
            values.put("charade_id", charadeId);
            getDatabase().insert("dorlavia_words", null, values);
        } finally {
            closeDatabase();
        }
    }

    /**
     * Returns null when no row has this _id. Otherwise the deck is read from the row. When it has
     * a non-empty sku, the same cursor variable is reused for a bought_items lookup, and bought
     * becomes true if any row there has that sku. The first cursor is closed before reuse, so the
     * finally block only has to close the last one. favorite and price are not set here.
     */
    @Override
    public Charade get(int charadeId) {
        Charade charade = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = getDatabase();
            cursor = database.query("dorlavia", null, "_id=?",
                    new String[]{String.valueOf(charadeId)}, null, null, null);
            if (cursor.moveToNext()) {
                charade = readCharade(cursor, "");
                if (charade.sku != null && !charade.sku.isEmpty()) {
                    cursor.close();
                    cursor = database.query("bought_items", null, "sku=?",
                            new String[]{charade.sku}, null, null, null);

                    if (cursor.moveToFirst()) {
                        charade.bought = true;
                    }
                }
            }
        } finally {
            closeDatabase();
            if (cursor != null) {
                cursor.close();
            }
        }

        return charade;
    }

    /**
     * Works like get, but joins the favourites link so that favorite can be derived for this one
     * deck.
     */
    public Charade getCharadeWithFavorite(int charadeId, String category) {
        Charade charade = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = getDatabase();
            cursor = database.query(
                    " dorlavia as dorlavia " +
                            " left join categories_dorlavia as favorites " +
                            " on dorlavia._id = favorites.charade_id and favorites.category_id = " + Category.FAVORITES_ID,
                    null, "_id=?", new String[]{String.valueOf(charadeId)}, null, null, null);

            if (cursor.moveToNext()) {
                charade = readCharade(cursor, "");
                // favorite becomes 1 only when charade_id from the favourites alias reads above 0,
                // which is the case when a link row to Category.FAVORITES_ID joined.
                int charadeIdFav = cursor.getInt(cursor.getColumnIndex("charade_id"));
                charade.favorite = charadeIdFav > 0 ? 1 : 0;
                if (charade.sku != null && !charade.sku.isEmpty()) {
                    cursor.close();
                    cursor = database.query("bought_items", null, "sku=?",
                            new String[]{charade.sku}, null, null, null);

                    if (cursor.moveToFirst()) {
                        charade.bought = true;
                    }
                }
            }
        } finally {
            closeDatabase();
            if (cursor != null) {
                cursor.close();
            }
        }

        return charade;
    }

    /**
     * Matches the sku only in the current language (UserPrefs.getLanguage) or in rows tagged
     * "all". If several rows match, the first one returned is used.
     */
    public Charade getBySku(String sku) {
        Charade charade = null;
        Cursor cursor = null;
        try {
            // The language is read from preferences at call time, so the same sku can resolve to a
            // different deck after the language setting changes.
            String language = UserPrefs.getLanguage(context);
            SQLiteDatabase database = getDatabase();
            cursor = database.query("dorlavia", null, "sku=? and (lang=? or lang=?)",
                    new String[]{sku, language, "all"}, null, null, null);
            if (cursor.moveToNext()) {
                charade = readCharade(cursor, "");
                if (charade.sku != null && !charade.sku.isEmpty()) {
                    cursor.close();
                    cursor = database.query("bought_items", null, "sku=?",
                            new String[]{charade.sku}, null, null, null);

                    if (cursor.moveToFirst()) {
                        charade.bought = true;
                    }
                }
            }
        } finally {
            closeDatabase();
            if (cursor != null) {
                cursor.close();
            }
        }

        return charade;
    }

    /**
     * Passes no extra condition, so only the built-in filters and the default order of
     * queryDorlaviaSorted apply.
     */
    public ArrayList<Charade> getDorlavia(String country, String language) {
        return queryDorlavia(country, language, null, null);
    }

    /**
     * The empty rawOrderBy fails the non-empty check in queryDorlaviaSorted, so the default order
     * is used.
     */
    public ArrayList<Charade> queryDorlavia(String country, String language, String rawQuery, String[] args) {
        return queryDorlaviaSorted(country, language, rawQuery, args, "");
    }

    /**
     * Builds one joined query and returns each deck at most once. Bindings follow the placeholders
     * in order: country fills the first lang=?, "all" fills the second, and the stored country
     * from UserPrefs fills country=?. A non-empty language becomes a substring name filter.
     * rawQuery is appended after the adult filter, so args must supply one value per ? in
     * rawQuery, in order. For getPopular with language "ab" and adult content off, the params are
     * country, "all", stored country, "%ab%", "0", "1".
     */
    public ArrayList<Charade> queryDorlaviaSorted(
            String country, String language, String rawQuery, String[] args, String rawOrderBy) {
        ArrayList<Charade> dorlavia = new ArrayList<>();
        Cursor cursor = null, cursorPrice = null;
        try {
            StringBuilder sqlBuilder = new StringBuilder();

            sqlBuilder.append(" dorlavia as dorlavia ");
            sqlBuilder.append(" left join categories_dorlavia as favorites ");
            sqlBuilder.append(" on dorlavia._id = favorites.charade_id and favorites.category_id = ");
            sqlBuilder.append(Category.FAVORITES_ID);

            sqlBuilder.append(" left join prices as pr ");
            sqlBuilder.append(" on dorlavia.sku = pr.sku ");

            StringBuilder condition = new StringBuilder();
            condition.append("(lang=? or lang=?) and (country IS NULL or country=?)");

            // A null or empty rawOrderBy falls back to highest score first, then priority, then
            // name. A non-empty value is placed into the query as given.
            String orderBy = (rawOrderBy != null && !rawOrderBy.isEmpty())
                    ? rawOrderBy
                    : "score desc, priority desc, name asc";

            List<String> params = new ArrayList<>();
            params.add(country);
            params.add("all");
            params.add(UserPrefs.getCountry(context));

            if (language != null && language.length() > 0) {
                condition.append(" and name like ?");
                params.add("%" + language + "%");
            }

            boolean allowAdultContent = TutorialPrefs.isAdultContentAllowed(context);
            if (!allowAdultContent) {
                condition.append(" and (is_adult IS NULL OR is_adult = ?)");
                params.add("0");
            }

            if (rawQuery != null && !rawQuery.isEmpty()) {
                condition.append(" and ").append(rawQuery);
                params.addAll(Arrays.asList(args));
            }

            String[] allParams = new String[params.size()];
            params.toArray(allParams);

            boolean addHeyDare = AppSettings.isHeyDareDeckEnabled(context);

            SQLiteDatabase database = getDatabase();
            cursor = database.query(sqlBuilder.toString(), JOINED_COLUMNS, condition.toString(), allParams, null, null, orderBy);
            // Each row costs one extra bought_items query on the same connection. That cursor is
            // closed inside the loop, so at most one is open at a time.
            while (cursor.moveToNext()) {
                Charade charade = readCharade(cursor, "");
                // price comes from the prices join and is null when no prices row has the deck's
                // sku.
                charade.price = cursor.getString(cursor.getColumnIndex("price"));
                int charadeIdFav = cursor.getInt(cursor.getColumnIndex("charade_id"));
                charade.favorite = charadeIdFav > 0 ? 1 : 0;
                if (charade.sku != null && !charade.sku.isEmpty()) {
                    cursorPrice = database.query("bought_items", null, "sku=?",
                            new String[]{charade.sku}, null, null, null);

                    if (cursorPrice.moveToFirst()) {
                        charade.bought = true;
                    }
                    cursorPrice.close();
                }

                // With the drink-deck setting off, any deck whose icon text contains "drink" is
                // dropped. This happens after its bought state has already been looked up.
                if (!addHeyDare && charade.icon.contains("drink")) {
                    continue;
                }

                // If the joins return a deck more than once, only its first row in sort order is
                // kept. The check scans the whole result collected so far for each row.
                boolean exist = false;
                for (Charade c : dorlavia) {
                    if (c.id == charade.id) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    dorlavia.add(charade);
                }
            }
        } finally {
            closeDatabase();
            if (cursor != null) {
                cursor.close();
            }
            if (cursorPrice != null) {
                cursorPrice.close();
            }
        }

        return dorlavia;
    }

    public ArrayList<Charade> getByCategory(int categoryId, String language) {
        // Same ordering as the default in queryDorlaviaSorted.
        return queryByCategory(categoryId, language, "score desc, priority desc, name asc", null);
    }

    /**
     * Same as getByCategory but with a prefix name filter; a null or empty filter returns the
     * whole category.
     */
    public ArrayList<Charade> getByCategoryAndName(int categoryId, String language, String filter) {
        return queryByCategory(categoryId, language, "score desc, priority desc, name asc", filter);
    }

    /**
     * The inner join keeps only dorlavia linked to categoryId. A second, separate alias of
     * categories_dorlavia marks favorites. Column names are qualified with dorlavia. because both
     * aliases share the same columns. orderBy is passed through unchecked.
     */
    public ArrayList<Charade> queryByCategory(int categoryId, String language, String orderBy, String nameFilter) {
        ArrayList<Charade> dorlavia = new ArrayList<>();
        Cursor cursor = null, cursorPrice = null;
        try {
            StringBuilder sqlBuilder = new StringBuilder();
            sqlBuilder.append(" dorlavia as dorlavia ");
            sqlBuilder.append(" inner join categories_dorlavia as categories ");
            sqlBuilder.append(" on dorlavia._id = categories.charade_id ");
            sqlBuilder.append(" left join categories_dorlavia as favorites ");
            sqlBuilder.append(" on dorlavia._id = favorites.charade_id and favorites.category_id = ");
            sqlBuilder.append(Category.FAVORITES_ID);
            sqlBuilder.append(" left join prices as pr ");
            sqlBuilder.append(" on dorlavia.sku = pr.sku ");

            StringBuilder condition = new StringBuilder();
            // Here language is bound straight to dorlavia.lang, unlike queryDorlaviaSorted, where
            // it filters names. The binding order is category id, language, "all" and stored
            // country, then the optional name prefix and then "0".
            condition.append("categories.category_id=? and (dorlavia.lang=? or dorlavia.lang=?) and (dorlavia.country is null or dorlavia.country=?)");

            List<String> params = new ArrayList<>();
            params.add(String.valueOf(categoryId));
            params.add(language);
            params.add("all");
            params.add(UserPrefs.getCountry(context));

            // This is a prefix match, unlike the substring match in queryDorlaviaSorted: "ab" is
            // bound as "ab%".
            if (nameFilter != null && !nameFilter.isEmpty()) {
                condition.append(" and dorlavia.name like ?");
                params.add(nameFilter + "%");
            }

            boolean allowAdultContent = TutorialPrefs.isAdultContentAllowed(context);
            if (!allowAdultContent) {
                condition.append(" and (dorlavia.is_adult IS NULL OR dorlavia.is_adult = ?)");
                params.add("0");
            }

            String[] allParams = new String[params.size()];
            params.toArray(allParams);

            boolean addHeyDare = AppSettings.isHeyDareDeckEnabled(context);

            SQLiteDatabase database = getDatabase();
            cursor = database.query(sqlBuilder.toString(), JOINED_COLUMNS, condition.toString(), allParams, null, null, orderBy);
            // The loop works as in queryDorlaviaSorted: price, favourite and bought state are set
            // per row, the drink filter applies, and the first row wins when ids repeat. Repeats
            // can also come from several link rows for categoryId.
            while (cursor.moveToNext()) {
                Charade charade = readCharade(cursor, "");
                charade.price = cursor.getString(cursor.getColumnIndex("price"));
                int charadeIdFav = cursor.getInt(cursor.getColumnIndex("charade_id"));
                charade.favorite = charadeIdFav > 0 ? 1 : 0;
                if (charade.sku != null && !charade.sku.isEmpty()) {
                    cursorPrice = database.query("bought_items", null, "sku=?",
                            new String[]{charade.sku}, null, null, null);

                    if (cursorPrice.moveToFirst()) {
                        charade.bought = true;
                    }
                    cursorPrice.close();
                }

                if (!addHeyDare && charade.icon.contains("drink")) {
                    continue;
                }

                boolean exist = false;
                for (Charade c : dorlavia) {
                    if (c.id == charade.id) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    dorlavia.add(charade);
                }
            }
        } finally {
            closeDatabase();
            if (cursor != null) {
                cursor.close();
            }
            if (cursorPrice != null) {
                cursorPrice.close();
            }
        }

        return dorlavia;
    }

    /**
     * Pass-through to queryByCategory with an order supplied by the caller.
     */
    public ArrayList<Charade> getByCategoryFiltered(int categoryId, String language, String orderBy, String nameFilter) {
        return queryByCategory(categoryId, language, orderBy, nameFilter);
    }

    /**
     * Keeps rows with popular = 0 in the default order. A deck whose popular value is neither 0
     * nor 1 appears neither here nor in getPopular.
     */
    public ArrayList<Charade> getNonPopular(String country, String language) {
        return queryDorlavia(country, language, "popular = ?", new String[]{"0"});
    }

    /**
     * Orders by status ascending first, so lower status values rank ahead of score. "1" is bound
     * as the last parameter, after the built-in ones.
     */
    public ArrayList<Charade> getPopular(String country, String language) {
        return queryDorlaviaSorted(country, language, "popular = ?", new String[]{"1"}, "status asc, score desc, priority desc, name asc");
    }

    /**
     * A lighter query that returns only active decks in the given language or "all", sorted by
     * name. It applies no country, adult or drink filter and sets no favourite, price or bought
     * values. A non-empty rawQuery is bound as a name prefix, so "ca" becomes "ca%"; it is not
     * added as SQL text.
     */
    public ArrayList<Charade> getActive(String language, String rawQuery) {
        ArrayList<Charade> dorlavia = new ArrayList<>();
        Cursor cursor = null;
        try {
            String query = "status=? and (lang=? or lang=?)";
            String[] args = new String[]{String.valueOf(Charade.STATUS_ACTIVE), language, "all"};

            if (rawQuery != null && rawQuery.length() > 0) {
                query += " and name like ?";
                args = new String[]{String.valueOf(Charade.STATUS_ACTIVE), language, "all", rawQuery.concat("%")};
            }

            cursor = getDatabase()
                    .query(" dorlavia as dorlavia ", null, query, args, null, null, "name asc");

            while (cursor.moveToNext()) {
                dorlavia.add(readCharade(cursor, ""));
            }
        } finally {
            closeDatabase();
            if (cursor != null) {
                cursor.close();
            }
        }

        return dorlavia;
    }

    /**
     * Maps one row by column name, with prefix placed in front of every name; every call shown
     * passes "". lang is not read from the row.
     */
    public final Charade readCharade(Cursor cursor, String prefix) {
        Charade charade = new Charade();

        charade.id = cursor.getInt(cursor.getColumnIndex(prefix + "_id"));
        charade.name = cursor.getString(cursor.getColumnIndex(prefix + "name"));
        charade.description = cursor.getString(cursor.getColumnIndex(prefix + "description"));
        charade.tip = cursor.getString(cursor.getColumnIndex(prefix + "tip"));
        charade.icon = cursor.getString(cursor.getColumnIndex(prefix + "icon"));
        charade.status = cursor.getInt(cursor.getColumnIndex(prefix + "status"));
        charade.popular = cursor.getInt(cursor.getColumnIndex(prefix + "popular"));
        charade.country = cursor.getString(cursor.getColumnIndex(prefix + "country"));
        charade.isAdult = cursor.getInt(cursor.getColumnIndex(prefix + "is_adult"));
        charade.sku = cursor.getString(cursor.getColumnIndex(prefix + "sku"));
        charade.titleColor = cursor.getString(cursor.getColumnIndex(prefix + "title_color"));
        charade.priority = cursor.getInt(cursor.getColumnIndex(prefix + "priority"));
        charade.dateCreation = cursor.getString(cursor.getColumnIndex(prefix + "date_creation"));
        charade.dateUpdate = cursor.getString(cursor.getColumnIndex(prefix + "date_update"));
        charade.score = cursor.getInt(cursor.getColumnIndex(prefix + "score"));

        return charade;
    }

    /**
     * Counts rows with STATUS_PENDING by stepping through the cursor once per row, so the total
     * equals the number of pending decks.
     */
    public int countByStatus() {
        int total = 0;
        Cursor cursor = null;
        try {
            cursor = getDatabase().query("dorlavia",
                    new String[]{"status"},
                    "status = ?",
                    new String[]{String.valueOf(Charade.STATUS_PENDING)},
                    null, null, null);
            while (cursor.moveToNext()) {
                total++;
            }
        } finally {
            closeDatabase();
            if (cursor != null) {
                cursor.close();
            }
        }

        return total;
    }

    /**
     * includeId is true only when called from update; insert leaves _id to the database. priority,
     * score and the two date columns get no entry, so writes through here never change them.
     */
    public final ContentValues toValues(Charade model, boolean includeId) {
        ContentValues values = new ContentValues();
        if (includeId) {
            values.put("_id", model.id);
        }

        values.put("name", model.name);
        values.put("description", model.description);
        values.put("tip", model.tip);
        values.put("icon", model.icon);
        values.put("status", model.status);
        values.put("lang", model.lang);
        values.put("popular", model.popular);
        values.put("country", model.country);
        values.put("is_adult", model.isAdult);
        values.put("sku", model.sku);
        values.put("title_color", model.titleColor);

        return values;
    }

    /**
     * Returns distinct non-empty skus, grouped by sku in SQL so that each appears once. Only the
     * first flag is read. When it is true, results are limited to rows whose lang equals the
     * stored language, which excludes rows tagged "all", and the adult filter applies. With no
     * flag, or false, skus come from every row.
     */
    public ArrayList<String> getSkus(boolean... args) {
        ArrayList<String> ids = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (args != null && args.length > 0 && args[0]) {
                String sqlBuilder = "lang=?";

                String language = UserPrefs.getLanguage(context);
                List<String> params = new ArrayList<>();
                params.add(language);

                boolean allowAdultContent = TutorialPrefs.isAdultContentAllowed(context);
                if (!allowAdultContent) {
                    sqlBuilder += " and (dorlavia.is_adult IS NULL OR dorlavia.is_adult = ?)";
                    params.add("0");
                }

                String[] allParams = new String[params.size()];
                params.toArray(allParams);

                cursor = getDatabase().query("dorlavia", new String[]{"sku"}, sqlBuilder, allParams, "sku", null, null);
            } else {
                cursor = getDatabase().query("dorlavia", new String[]{"sku"}, null, null, "sku", null, null);
            }

            while (cursor.moveToNext()) {
                String sku = cursor.getString(cursor.getColumnIndex("sku"));

                if (sku != null && !sku.isEmpty()) {
                    ids.add(sku);
                }
            }
        } finally {
            closeDatabase();
            if (cursor != null) {
                cursor.close();
            }
        }

        return ids;
    }
}
