/*
 * Covers the bundled database from first copy to upgrade. setUp copies the asset into an empty
 * files dir, and each test reads and writes through the DAOs and presenters, then checks that
 * every handle was returned. A file marked with an older user_version is replaced by the asset's
 * on the next prepareDatabase, and the user's decks, words, scores, favourites, counters and
 * history are carried over, some of them after the call returns.
 */
package app.dorlavia.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bridge.CounterModule;
import app.bridge.DeckPresenter;
import app.bridge.ObjectPresenter;
import app.bridge.TutorialPrefs;
import app.bridge.UserPrefs;
import app.dao.CategoriesDao;
import app.dao.CharadeDao;
import app.dao.GameHistoryDao;
import app.dao.StatisticDao;
import app.dao.WordDao;
import app.model.Category;
import app.model.Charade;
import app.model.GameHistory;
import app.model.Statistic;
import app.model.Word;
import net.milanex.charadesapp.AppTests;
import net.milanex.charadesapp.util.DateUtils;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * The bundled database on a fresh install, read and written through the DAOs as the modules do.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        AppTests.reset();
        context = RuntimeEnvironment.getApplication();
        DatabaseHelper helper = new DatabaseHelper(context);
        // The manager is pointed at this helper before any DAO runs, since AppTests.reset cleared
        // it.
        DatabaseManager.initialize(helper);
        // Confirms that the reset left no file behind, so prepareDatabase below makes a real first
        // copy.
        assertFalse(helper.databaseExists());
        helper.prepareDatabase();
    }

    /** Every DAO call gives back the handle it took, so the shared database ends closed. */
    private void assertReleased() {
        // A non-zero count means some DAO call opened the shared database and never released it.
        assertEquals(0, DatabaseManager.instance.openCount.get());
    }

    @Test
    public void freshInstallCopiesTheVersion12Asset() {
        DatabaseHelper helper = new DatabaseHelper(context);
        assertTrue(helper.databaseExists());
        // Opened directly rather than through a DAO, so it is closed by hand before
        // prepareDatabase runs again.
        SQLiteDatabase db = helper.openDatabase(true, null);
        assertEquals(12, DatabaseHelper.getUserVersion(db));
        db.close();
        // A second start finds version 12 and keeps the file (no migration).
        UserPrefs.setLanguage(context, "en");
        // Marks deck 2 as favourite; that value survives only if the second prepareDatabase keeps
        // the file rather than copying the asset again.
        new DeckPresenter(context, null).setDeckVisibility(2, true);
        helper.prepareDatabase();
        assertEquals(1, new CharadeDao(context).getCharadeWithFavorite(2, "").favorite);
        assertReleased();
    }

    @Test
    public void olderDatabaseIsReplacedKeepingTheUsersData() throws Exception {
        UserPrefs.setLanguage(context, "en");
        DeckPresenter presenter = new DeckPresenter(context, null);
        Charade custom = new Charade();
        custom.name = "My deck";
        custom.icon = "ic_custom";
        // The new deck's id is kept so that its words can be attached to it.
        int customId = presenter.saveNewDeck(custom);
        List<Word> words = new ArrayList<>();
        for (String text : new String[]{"One", "Two", "Three"}) words.add(new Word(text));
        new WordDao(context).saveWordsForCharade(words, customId);
        presenter.setDeckVisibility(2, true);
        new CharadeDao(context).updateScore(3, 4);
        CounterModule.setCounter(context, 2, 17);
        ObjectPresenter.saveItem(context, new GameHistory("Animals", 10, 6,
                DateUtils.getStartOfTodayDateTime()));
        DatabaseHelper helper = new DatabaseHelper(context);
        SQLiteDatabase db = helper.openDatabase(true, null);
        // Lowering user_version to 11 makes the next prepareDatabase treat the file as older than
        // the asset's 12.
        db.execSQL("PRAGMA user_version = 11");
        db.close();

        helper.prepareDatabase();
        CharadeDao decks = new CharadeDao(context);
        long end = System.currentTimeMillis() + 10000;
        List<Charade> customs = decks.getByCategory(Category.ALL_CATEGORY_ID, "en");
        // Part of the carried data may land after prepareDatabase returns, so the loop rereads for
        // up to 10 s until the custom deck with its three words, deck 3's score and a history
        // group are all present.
        while ((customs.size() != 1 || new WordDao(context).getWordsByCharade(customs.get(0).id).size() < 3
                || decks.get(3).score != 4 || new GameHistoryDao(context).getHistoryGroups().isEmpty())
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            customs = decks.getByCategory(Category.ALL_CATEGORY_ID, "en");
        }
        // In en, the all-decks category is expected to hold only the user's own deck.
        assertEquals(1, customs.size());
        assertEquals("My deck", customs.get(0).name);
        assertEquals(3, new WordDao(context).getWordsByCharade(customs.get(0).id).size());
        assertEquals(4, decks.get(3).score);
        assertEquals(1, decks.getCharadeWithFavorite(2, "").favorite);
        assertEquals(17, CounterModule.getCounter(context, 2));
        assertEquals(1, new GameHistoryDao(context).getHistoryGroups().get(0).getItems().size());
        db = helper.openDatabase(true, null);
        assertEquals(12, DatabaseHelper.getUserVersion(db));
        db.close();
        assertReleased();
    }

    @Test
    public void decksOfALanguageCarryTheirWordsAndHideAdultOnesUntilAllowed() {
        // Categories take their shown names from the string resources named by their ids.
        for (Category category : new CategoriesDao(context).getCategoriesByLang("pt")) {
            // The category id is the failure message, so a failure names the category whose name
            // came out empty.
            assertFalse(String.valueOf(category.id), category.name.isEmpty());
        }
        CharadeDao decks = new CharadeDao(context);
        ArrayList<Charade> pt = decks.getDorlavia("pt", "");
        assertEquals(5, pt.size());
        for (Charade deck : pt) {
            assertEquals(0, deck.isAdult);
            ArrayList<Word> words = new WordDao(context).getWordsByCharade(deck.id);
            // The deck name labels a failure; each pt deck must carry at least 36 words.
            assertTrue(deck.name, words.size() >= 36);
        }
        TutorialPrefs.setAdultContentAllowed(context, true);
        // Allowing adult content adds exactly one pt deck.
        assertEquals(6, decks.getDorlavia("pt", "").size());
        assertReleased();
    }

    @Test
    public void favouritesFollowTheFavouritesCategory() {
        UserPrefs.setLanguage(context, "es");
        DeckPresenter presenter = new DeckPresenter(context, null);
        CharadeDao decks = new CharadeDao(context);
        // Deck 12 is then expected to be the only entry in the es favourites category, with its
        // favorite column set to 1.
        presenter.setDeckVisibility(12, true);
        List<Charade> favourites = decks.getByCategory(Category.FAVORITES_ID, "es");
        assertEquals(1, favourites.size());
        assertEquals(12, favourites.get(0).id);
        assertEquals(1, favourites.get(0).favorite);
        // Clearing it empties the category and sets the deck's own favorite column back to 0.
        presenter.setDeckVisibility(12, false);
        assertTrue(decks.getByCategory(Category.FAVORITES_ID, "es").isEmpty());
        assertEquals(0, decks.getCharadeWithFavorite(12, "").favorite);
        assertReleased();
    }

    @Test
    public void statisticsUpdateKeepsTheRowAndItsValue() {
        CounterModule.incrementCounter(context, 2, 7);
        CounterModule.incrementCounter(context, 2, 3);
        // Increments add up, 7 + 3 = 10, and the statistics list below stays at 5 entries.
        assertEquals(10, CounterModule.getCounter(context, 2));
        // Index 3 of getAll is expected to be the row with id 4, whose display value counter 2's
        // increments leave unchanged.
        Statistic best = new StatisticDao(context).getAll().get(3);
        assertEquals(4, best.id);
        assertEquals("--", best.displayValue);
        assertEquals(5, new StatisticDao(context).getAll().size());
        assertReleased();
    }
}
