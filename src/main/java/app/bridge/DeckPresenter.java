/*
 * Connects screens to the deck store (CharadeDao) and the card store (WordDao), both built once in
 * the constructor and shared by every instance method. Queries either return directly or run on a
 * background thread. Background work reports back through sendToParent with a numeric code, a
 * success flag and the payload. The thread-based loaders catch and log exceptions, then report
 * from a finally block whether a result list was produced. Static helpers handle share rewards and
 * unlocked SKUs through SharedPreferences and BoughtItemsDao, so callers can use them without an
 * instance.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import androidx.annotation.WorkerThread;

import app.base.BackgroundTaskBase;

import app.dao.BoughtItemsDao;
import app.dao.CategoriesDao;
import app.dao.CharadeDao;
import app.dao.WordDao;

import app.model.Category;
import app.model.CategoryGroup;
import app.model.Charade;
import app.model.Word;

import app.navigation.Navigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ExceptionLogger;

public class DeckPresenter extends BackgroundTaskBase {

    /**
     * Deck store used by every instance method; it is public, so callers can also query it
     * directly.
     */
    public CharadeDao deckStore;
    /**
     * Card store, used to read, save, count, update and delete the cards of a deck.
     */
    public WordDao itemStore;

    public DeckPresenter(Context context,
                         Navigator navigator) {
        super(context, navigator);
        deckStore = new CharadeDao(context);
        itemStore = new WordDao(context);
    }

    /**
     * Proposes the id for a new deck as one more than the count from countByStatus; with 4 counted
     * decks it returns 5.
     */
    public final int nextDeckId() {
        return deckStore.countByStatus() + 1;
    }

    public final String nextCustomCode() {
        // Joins the prefix "CU" with one more than countApprovedDorlavia; with 7 counted, the
        // result is "CU8".
        return "CU" + (itemStore.countApprovedDorlavia() + 1);
    }

    /**
     * Saves the given cards against deckId on a background thread; nothing is reported back when
     * it finishes.
     */
    public void saveItemsAsync(final int deckId, final List<Word> items) {
        runInBackground(() -> reorderItems(items, deckId));
    }

    private void reorderItems(List<Word> items, int deckId) {
        // Passes the list to the store in one call, in the order the caller built it; no
        // reordering happens here.
        itemStore.saveWordsForCharade(items, deckId);
    }

    public Charade getDeck(int deckId) throws Exception {
        return deckStore.get(deckId);
    }

    /**
     * Looks the deck up by id alone, exactly as getDeck does.
     */
    public Charade getDeckById(int deckId, String countryCode) throws Exception {
        return deckStore.get(deckId);
    }

    /**
     * Runs the lookup in the background; findDeckByName sends the result.
     */
    public void findDeckByNameAsync(String deckName) {
        runInBackground(() -> findDeckByName(deckName));
    }

    public void saveDecksAndItemsAsync(final List<Charade> decks, final List<Word> items) {
        // An empty or null card list skips the whole update, including the deck scores.
        if (items != null && !items.isEmpty()) {
            runInBackground(() -> incrementDecksAndItems(decks, items));
        }
    }

    private void incrementDecksAndItems(List<Charade> decks, List<Word> items) {
        for (Charade charade : decks) {
            // The pre-increment changes the caller's Charade object and then stores the new value,
            // so a score of 3 is saved as 4 and the in-memory deck also shows 4.
            deckStore.updateScore(charade.id, ++charade.score);
        }

        for (Word item : items) {
            // A null usage counter counts as zero, so the first use stores 1; otherwise 2 becomes
            // 3.
            if (item.used == null) {
                item.used = 1;
            } else {
                item.used++;
            }

            itemStore.update(item);
        }
    }

    /**
     * Active links the deck to the favourites category and inactive unlinks it; no other category
     * is touched.
     */
    public void setDeckVisibility(int deckId, boolean active) {
        if (active) {
            deckStore.addCategory(deckId, Category.FAVORITES_ID);
        } else {
            deckStore.unlinkCategory(deckId, Category.FAVORITES_ID);
        }
    }

    /**
     * Stores each deck's in-memory score as it is, without incrementing it, unlike
     * incrementDecksAndItems.
     */
    public void saveDecksAsync(final List<Charade> decks) {
        runInBackground(() -> saveDeckCounters(decks));
    }

    private void saveDeckCounters(List<Charade> decks) {
        for (Charade deck : decks) {
            deckStore.updateScore(deck.id, deck.score);
        }
    }

    /**
     * Forces the default status and the "all" language onto the passed object, deletes any stored
     * row with the same non-zero id, then inserts the deck. A result of -1 from insert is returned
     * unchanged and skips the category link. Any other result is linked to the all-decks category,
     * so the deck appears in that listing; callers should use the returned id.
     */
    public int saveNewDeck(Charade charade) {
        charade.status = Charade.STATUS_DEFAULT;
        charade.lang = "all";

        // An id of 0 marks a deck that was never stored, so there is no old row to remove.
        if (charade.id != 0) {
            deckStore.delete(charade.id);
        }

        int deckId = deckStore.insert(charade);

        if (deckId == -1) return deckId;

        deckStore.addCategory(deckId, Category.ALL_CATEGORY_ID);

        return deckId;
    }

    public void pickSharePrizeAsync() {
        runInBackground(() -> pickSharePrize());
    }

    /**
     * Picks a random SKU that has not been bought as the reward for sharing, and stores it in
     * preferences. It returns early for premium users, when a prize is already stored, and when
     * every SKU from getSkus(true) is already bought. Code 75 is sent only after a prize is
     * stored.
     */
    private void pickSharePrize() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key yields the default, so it counts the same as an empty stored value: no
        // prize chosen yet.
        boolean hasPrize = !prefs.getString(getString(R.string.prefs_share_deck_prize), "").isEmpty();

        if (UserPrefs.isPremium(context) || hasPrize) {
            return;
        }

        List<String> skus = deckStore.getSkus(true);
        List<String> boughtItems = new BoughtItemsDao(context).getAllSkus();
        List<String> toBuy = new ArrayList<>();

        // Keeps only SKUs absent from the bought list; List.contains uses equals, so the match is
        // exact and case-sensitive.
        for (String sku : skus) {
            if (!boughtItems.contains(sku)) {
                toBuy.add(sku);
            }
        }

        if (toBuy.isEmpty()) {
            return;
        }

        Random random = new Random();
        // nextInt(n) returns 0 to n-1, so with three candidates the index is 0, 1 or 2.
        int index = random.nextInt(toBuy.size());

        if (index < toBuy.size()) {
            String toPick = toBuy.get(index);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(getString(R.string.prefs_share_deck_prize), toPick);
            // apply writes to disk asynchronously, but the in-memory preferences show the prize at
            // once.
            editor.apply();
        }

        sendToParent(75, true);
    }

    public void runPurchaseCheck() {
        runInBackground(() -> checkPurchaseLimit());
    }

    /**
     * Reports under code 66 whether another deck may be added: true when countByStatus is below 2,
     * or for premium or unlocker users. With 2 counted decks and neither flag set, the answer is
     * false.
     */
    private void checkPurchaseLimit() {
        sendToParent(66, deckStore.countByStatus() < 2 || UserPrefs.isPremium(context)
                || UserPrefs.hasUnlocker(context));
    }

    /**
     * The deletion and its completion message run in deleteAllDecks on the background thread.
     */
    public void deleteAllDecksAsync() throws Exception {
        runInBackground(() -> deleteAllDecks());
    }

    public void deleteDeckAsync(final int deckId) throws Exception {
        runInBackground(() -> deleteDeck(deckId));
    }

    /**
     * Queries getByCategoryAndName with the user's current language from UserPrefs and the given
     * name filter.
     */
    public ArrayList<Charade> getDeckCardsFiltered(int deckId, String name) throws Exception {
        return deckStore.getByCategoryAndName(deckId, UserPrefs.getLanguage(this.context), name);
    }

    public ArrayList<Charade> getDeckCards(int deckId) throws Exception {
        // Same query with a null name filter.
        return getDeckCardsFiltered(deckId, null);
    }

    /**
     * Starts the threaded loader with an empty name filter; results arrive under code 3.
     */
    public void loadDeckCards(int categoryId) throws Exception {
        loadDeckCardsAsync(categoryId, "");
    }

    /**
     * Builds a list of other decks on a new thread and reports it under code 6. It starts with the
     * decks of one category, sorted by score, then appends every deck from getDorlavia not already
     * listed. Finally it drops the given deck and any deck whose icon contains "drinkordare". The
     * category is the deck's first linked category, or the all category when fromAllCategory is
     * set.
     */
    public void loadOtherDecksAsync(final int deckId, final boolean fromAllCategory) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Charade> dorlavia = null;

                try {
                    CategoriesDao categoriesDao = new CategoriesDao(context);
                    int categoryId;

                    if (!fromAllCategory) {
                        ArrayList<Category> categories = categoriesDao.getCategoriesByCharade(deckId);
                        if (categories != null && !categories.isEmpty()) {
                            // Only the first linked category is used when a deck belongs to
                            // several.
                            categoryId = categories.get(0).id;
                        } else {
                            // -1 means the deck has no category; it skips the sorted query, so
                            // only the getDorlavia list remains.
                            categoryId = -1;
                        }
                    } else {
                        categoryId = Category.ALL_CATEGORY_ID;
                    }

                    if (categoryId != -1) {
                        // Premium ordering leaves status out. For other users, status ascending
                        // decides between equal scores before priority and name.
                        String order = UserPrefs.isPremium(context) ? "score desc, priority desc, name asc"
                                : "score desc, status asc, priority desc, name asc";
                        dorlavia = deckStore.getByCategoryFiltered(categoryId,
                                UserPrefs.getLanguage(context), order, null);
                    }

                    // Lets the merge below work when no category query ran or it returned null.
                    if (dorlavia == null) {
                        dorlavia = new ArrayList<>();
                    }

                    ArrayList<Charade> allDorlavia = deckStore.getDorlavia(UserPrefs.getLanguage(context), "");

                    // Append every deck not yet in the list
                    HashSet<Integer> ids = new HashSet<>();
                    // Seeds the set with ids already present, so the full list can be merged
                    // without duplicates.
                    for (Charade charade : dorlavia) {
                        ids.add(charade.id);
                    }
                    for (Charade charade : allDorlavia) {
                        // HashSet.add returns false for an id already seen, so each deck is
                        // appended at most once and the category-sorted decks stay in front.
                        if (ids.add(charade.id)) {
                            dorlavia.add(charade);
                        }
                    }

                    // Leave out the given deck and the drink-or-dare decks
                    Iterator<Charade> iterator = dorlavia.iterator();
                    while (iterator.hasNext()) {
                        Charade charade = iterator.next();
                        // The iterator's remove is needed to drop entries during the loop without
                        // a ConcurrentModificationException. charade.icon must be non-null here.
                        if (charade.id == deckId || charade.icon.contains("drinkordare")) {
                            iterator.remove();
                        }
                    }
                }
                catch (Exception e) {
                    ExceptionLogger.logException(e);

                }
                finally {
                    // Runs even after an exception, so the parent always gets a message. If the
                    // exception comes after the list exists, the flag is still true and the list
                    // may be partial.
                    sendToParent(6, dorlavia != null, dorlavia);
                }
            }
        }).start();
    }

    /**
     * Loads one deck list per category on a new thread, in the same order as the input, and
     * reports the list of lists under code 2. A category of type "default" gets the full
     * getDorlavia list; any other category is queried by its id.
     */
    public void loadCardsFromDecksAsync(final ArrayList<Category> categories) throws Exception {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<ArrayList<Charade>> dorlavia = null;

                try {
                    // Created before the loop, so an exception part-way through still sends true,
                    // with fewer lists than categories.
                    dorlavia = new ArrayList<>();

                    for (Category category: categories) {
                        ArrayList<Charade> deckCards;

                        // Checking for null first keeps categories without a type from throwing.
                        if (category.type != null && category.type.equals("default")) {
                            deckCards = deckStore.getDorlavia(UserPrefs.getLanguage(context), "");
                        } else {
                            deckCards = deckStore.getByCategory(category.id, UserPrefs.getLanguage(context));
                        }

                        dorlavia.add(deckCards);
                    }
                }
                catch (Exception e) {
                    ExceptionLogger.logException(e);

                }
                finally {
                    sendToParent(2, dorlavia != null, dorlavia);
                }
            }
        }).start();
    }

    /**
     * Loads one category's decks, filtered by name, on a new thread and reports them under code 3.
     */
    public void loadDeckCardsAsync(final int categoryId, final String nameFilter) throws Exception {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Charade> dorlavia = null;

                try {
                    dorlavia = deckStore.getByCategoryAndName(categoryId,
                            UserPrefs.getLanguage(context), nameFilter);

                    // The first group also pulls in the second group's decks, appended after its
                    // own; addAll needs the first query to return a modifiable list.
                    if (categoryId == Category.FIRST_GROUP_ID) {
                        dorlavia.addAll(deckStore.getByCategoryAndName(Category.SECOND_GROUP_ID,
                                UserPrefs.getLanguage(context), nameFilter));
                    }
                }
                catch (Exception e) {
                    ExceptionLogger.logException(e);

                }
                finally {
                    // A null list, as after an exception in the first query, is sent with a false
                    // flag.
                    sendToParent(3, dorlavia != null, dorlavia);
                }
            }
        }).start();
    }

    /**
     * loadCategories builds the category screen data and reports it under code 5.
     */
    public void loadCategoriesAsync() {
        runInBackground(() -> loadCategories());
    }

    /**
     * Only the first filter is used; extra arguments are ignored, and no filter means an empty
     * string. Results are reported under code 4.
     */
    public void loadDecksAsync(final String... filters) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Charade> dorlavia = null;

                try {
                    // The null check covers a caller passing (String[]) null explicitly.
                    if (filters != null && filters.length > 0) {
                        dorlavia = deckStore.getDorlavia(UserPrefs.getLanguage(context), filters[0]);
                    } else {
                        dorlavia = deckStore.getDorlavia(UserPrefs.getLanguage(context), "");
                    }
                }
                catch (Exception e) {
                    ExceptionLogger.logException(e);

                }
                finally {
                    sendToParent(4, dorlavia != null, dorlavia);
                }
            }
        }).start();
    }

    /**
     * Same shape as loadDecksAsync, but it queries getActive and reports under code 57; the
     * exception is also printed to the stack trace.
     */
    public void loadDeckNamesAsync(final String... filters) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Charade> dorlavia = null;

                try {
                    if (filters != null && filters.length > 0) {
                        dorlavia = deckStore.getActive(UserPrefs.getLanguage(context), filters[0]);
                    } else {
                        dorlavia = deckStore.getActive(UserPrefs.getLanguage(context), "");
                    }
                }
                catch (Exception e) {
                    ExceptionLogger.logException(e);

                    e.printStackTrace();
                }
                finally {
                    sendToParent(57, dorlavia != null, dorlavia);
                }
            }
        }).start();
    }

    /**
     * Returns the cards of one deck, optionally shuffled in place; id 0 returns a new empty list
     * without touching the store.
     */
    public ArrayList<Word> getCardsOfDeck(int deckId, boolean randomize) {
        if (deckId == 0) {
            return new ArrayList<>();
        }

        ArrayList<Word> items = itemStore.getWordsByCharade(deckId);

        if (randomize) {
            // Collections.shuffle reorders the list returned by the store and needs that list to
            // be modifiable.
            Collections.shuffle(items);
        }

        return items;
    }

    /**
     * Always shuffles, unlike getCardsOfDeck, and returns only the card texts in that shuffled
     * order; id 0 gives an empty list.
     */
    public ArrayList<String> getCardNames(int deckId) throws Exception {
        if (deckId == 0) {
            return new ArrayList<>();
        }

        ArrayList<String> textItems = new ArrayList<>();
        ArrayList<Word> items = itemStore.getWordsByCharade(deckId);

        Collections.shuffle(items);

        for (Word item : items) {
            textItems.add(item.word);
        }

        return textItems;
    }

    public void loadCardsOfDeckAsync(final int categoryId, final boolean randomize) {
        runInBackground(() -> loadCardsAsync(categoryId, randomize));
    }

    /**
     * Sends code 351 with true only for a non-empty card list; an empty deck sends false along
     * with the empty list.
     */
    private void loadCardsAsync(int categoryId, boolean randomize) {
        ArrayList<Word> items = getCardsOfDeck(categoryId, randomize);

        sendToParent(351, items != null && !items.isEmpty(), items);
    }

    public void loadCardsByIdsAsync(ArrayList<Integer> ids, boolean randomize) {
        runInBackground(() -> loadCardsByIds(ids, randomize));
    }

    /**
     * Concatenates the cards in the order of the ids; randomize shuffles within each deck only, so
     * the decks stay in sequence. Ids of 0 add nothing.
     */
    private void loadCardsByIds(ArrayList<Integer> ids, boolean randomize) {
        ArrayList<Word> overallList = new ArrayList<>();

        for (Integer id : ids) {
            overallList.addAll(getCardsOfDeck(id, randomize));
        }

        sendToParent(351, !overallList.isEmpty(), overallList);
    }

    public void loadShuffledCardsAsync(ArrayList<Charade> dorlavia, boolean randomize) {
        runInBackground(() -> loadShuffledCardsOfDecks(dorlavia, randomize));
    }

    /**
     * Gathers the cards of every listed deck and reports them under code 351. The final shuffle
     * interleaves cards from different decks.
     */
    private void loadShuffledCardsOfDecks(ArrayList<Charade> dorlavia, boolean randomize) {
        ArrayList<Word> overallList = new ArrayList<>();

        for (Charade charade : dorlavia) {
            overallList.addAll(getCardsOfDeck(charade.id, randomize));
        }

        Collections.shuffle(overallList); // Shuffle all items at the end

        sendToParent(351, !overallList.isEmpty(), overallList);
    }

    /**
     * Deletes every deck that the all-category query returns in the current language. Each deck's
     * cards are deleted one by one before the deck row, then code 65 is sent once.
     */
    private void deleteAllDecks() {
        ArrayList<Charade> dorlavia = deckStore.getByCategoryAndName(
                Category.ALL_CATEGORY_ID, UserPrefs.getLanguage(this.context), "");

        for (Charade charade : dorlavia) {
            ArrayList<Word> items = itemStore.getWordsByCharade(charade.id);

            if (items != null) {
                for (Word item : items) {
                    itemStore.deleteById(item.id);
                }
            }

            deckStore.deleteCharade(charade.id);
        }

        sendToParent(65, true);
    }

    /**
     * Cards go first, then the deck; a null card list is treated as empty, so the deck row is
     * still removed. Code 65 is sent as in deleteAllDecks.
     */
    private void deleteDeck(int deckId) {
        ArrayList<Word> items = itemStore.getWordsByCharade(deckId);

        if (items == null) {
            items = new ArrayList<>();
        }

        for (Word item : items) {
            itemStore.deleteById(item.id);
        }

        deckStore.deleteCharade(deckId);

        sendToParent(65, true);
    }

    /**
     * The name is looked up as a SKU; the flag sent under code 74 is true only when a deck was
     * found.
     */
    private void findDeckByName(String deckName) {
        Charade deck = deckStore.getBySku(deckName);

        sendToParent(74, deck != null, deck);
    }

    /**
     * Gathers three things for the category screen: popular decks, category groups from
     * CategoryLoader, and all decks. For non-premium users, decks marked bought form a purchased
     * group placed first. An exception sets the flag to false. Code 5 is sent in every case with
     * whatever lists were loaded, any of which may be null.
     */
    private void loadCategories() {
        ArrayList<Charade> dorlavia = null;
        List<CategoryGroup> categoryGroupList = null;
        ArrayList<Charade> allDorlavia = null;
        boolean success = true;

        try {
            dorlavia = deckStore.getPopular(UserPrefs.getLanguage(this.context), "");

            categoryGroupList = new CategoryLoader(context, parent).buildCategoryList();

            allDorlavia = deckStore.getDorlavia(UserPrefs.getLanguage(this.context), "");

            if (!UserPrefs.isPremium(context)) {
                ArrayList<Charade> boughtList = new ArrayList<>();
                for (Charade charade : allDorlavia) {
                    if (charade.bought) {
                        boughtList.add(charade);
                    }
                }

                if (!boughtList.isEmpty()) {
                    Category purchasedCategory = new Category(
                      getString(R.string.category_purchased),
                      Category.PURCHASED_ID);
                    // Index 0 puts the purchased group ahead of the loader's groups; this needs
                    // buildCategoryList to return a modifiable list.
                    categoryGroupList.add(0, new CategoryGroup(purchasedCategory, boughtList));
                }
            }
        }
        catch (Exception e) {
            success = false;

            ExceptionLogger.logException(e);

        }
        finally {
            sendToParent(5, success, dorlavia,
              categoryGroupList, allDorlavia);
        }

    }

    /**
     * Get the prize SKU selected
     */
    public static String getSharePrize(Context context) {
        // Returns an empty string until pickSharePrize has stored a prize.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string
                .prefs_share_deck_prize), "");
    }

    /**
     * Marks the share as done and adds the prize SKU to the bought items
     */
    @WorkerThread
    public static void markShareDone(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // wasShareAlreadyDone reads this flag.
        editor.putBoolean(context.getString(R.string.prefs_share_already), true);
        editor.apply();

        new BoughtItemsDao(context).addSku(getSharePrize(context));
    }

    /**
     * Answers asynchronously rather than returning a value: it checks on a background thread
     * whether the SKU is among the bought items and reports that under code 67.
     */
    public void isDeckShared(final String sku) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                boolean wasBought = new BoughtItemsDao(context).isBought(sku);

                sendToParent(67, wasBought);
            }
        });
    }

    /**
     * Calls shareDeck directly, so its database writes run on the calling thread.
     */
    public static void shareCategoryQuick(Context context, String catCode) {
        shareDeck(context, catCode);
    }

    /**
     * Same as shareCategoryQuick.
     */
    public static void shareCategoryNow(Context context, String catCode) {
        shareDeck(context, catCode);
    }

    /**
     * Runs shareDeck off the calling thread; nothing is reported back.
     */
    public static void shareDeckAsync(Context context, String deckCode) {
        runInBackground(() -> shareDeck(context, deckCode));
    }

    /**
     * Always records the code as bought. Only codes containing "cat_" go further: ads are turned
     * off, the category is remembered, and the SKUs of every deck in the matching category are
     * marked bought. The category match ignores case.
     */
    public static void shareDeck(Context context, String deckCode) {
        BoughtItemsDao boughtItemsDao = new BoughtItemsDao(context);
        // Added before the "cat_" check, so plain deck codes are recorded as well.
        boughtItemsDao.addSku(deckCode);

        if (!deckCode.contains("cat_")) {
            return;
        }

        UserPrefs.setNoAds(context, true);
        AppSettings.setPurchasedCategory(context, deckCode);

        CharadeDao deckStore = new CharadeDao(context);
        CategoriesDao categoriesDao = new CategoriesDao(context);

        List<Category> categories = categoriesDao.getCategoriesByLang("all");

        for (Category category : categories) {
            String sku = category.sku;
            // A category without a SKU cannot match and is skipped.
            if (sku == null || sku.isEmpty()) {
                continue;
            }

            if (deckCode.equalsIgnoreCase(category.sku)) {
                List<Charade> charadeList = deckStore.getByCategory(category.id,
                        UserPrefs.getLanguage(context));

                if (charadeList != null && !charadeList.isEmpty()) {
                    for (Charade charade : charadeList) {
                        String charSku = charade.sku;
                        if (charSku != null && !charSku.isEmpty()) {
                            boughtItemsDao.addSku(charSku);
                        }
                    }
                }

                // Stops at the first matching category; a later category with the same SKU is not
                // processed.
                break;
            }
        }
    }

    @WorkerThread
    public static void shareDecks(Context context, List<String> decks) {
        BoughtItemsDao boughtItemsDao = new BoughtItemsDao(context);
        // Runs before the null check, so a null or empty list still clears all existing entries.
        boughtItemsDao.deleteAll();

        CharadeDao deckStore = new CharadeDao(context);
        CategoriesDao categoriesDao = new CategoriesDao(context);

        List<Category> categories = categoriesDao.getCategoriesByLang("all");

        if (decks == null || decks.isEmpty()) {
            return;
        }

        boughtItemsDao.addSkus(decks);

        for (Category category : categories) {
            String sku = category.sku;
            if (sku == null || sku.isEmpty()) {
                continue;
            }

            if (decks.contains(category.sku)) {
                // Ads are turned off only when some category matches; a list of deck-only SKUs
                // leaves the ads setting unchanged.
                UserPrefs.setNoAds(context, true);

                List<Charade> charadeList = deckStore.getByCategory(category.id,
                        UserPrefs.getLanguage(context));

                if (charadeList != null && !charadeList.isEmpty()) {
                    for (Charade charade : charadeList) {
                        String charSku = charade.sku;
                        if (charSku != null && !charSku.isEmpty()) {
                            boughtItemsDao.addSku(charSku);
                        }
                    }
                }
            }

        }
    }

    /**
     * Returns false until markShareDone has run.
     */
    public static boolean wasShareAlreadyDone(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(context.getString(R.string.prefs_share_already), false);
    }

}
