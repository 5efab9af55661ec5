/*
 * Manages the app's local SQLCipher database file: checking that it opens with the stored key,
 * copying the bundled asset over it, and opening it with or without the key. prepareDatabase is
 * the entry point. A missing file is copied from assets, and an existing file whose user_version
 * is below 12 goes through migrateLegacyData. That migration reads the user's data into memory,
 * closes the database, overwrites the file with the bundled copy and saves the data again through
 * the bridge presenters and CounterModule. Each openDatabase call also stores its handle in the
 * static sharedDatabase.
 */
package app.dorlavia.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteException;

import app.model.Category;
import app.model.Charade;
import app.model.GameHistory;
import app.model.Statistic;
import app.model.Word;

import app.bridge.CounterModule;
import app.bridge.DeckPresenter;
import app.bridge.ObjectPresenter;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.milanex.charadesapp.util.DateUtils;
import net.milanex.charadesapp.util.ServerCredentials;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

public class DatabaseHelper
{
    /**
     * Used to locate the files directory and assets, and passed on to the presenters during
     * migration.
     */
    public Context context;
    /**
     * Because it is static, it holds the handle from the most recent openDatabase call across all
     * helper instances, even after a caller has closed that handle.
     */
    public static SQLiteDatabase sharedDatabase;

    public DatabaseHelper(Context context)
    {
        this.context = context;
    }

    /**
     * Encodes the key for SQLCipher. Null and empty strings both map to a zero-length array
     * without calling getBytes.
     */
    public static byte[] toUtf8Bytes(String value)
    {
        if(value != null && !value.isEmpty())
        {
            return value.getBytes(Charset.forName("UTF-8"));
        }

        return new byte[0];
    }

    /**
     * Returns true only when the file opens read-only with the stored key. A missing file, a wrong
     * key or any other SQLiteException leaves db null and gives false, while other exception types
     * propagate.
     */
    public final boolean databaseExists()
    {
        SQLiteDatabase db = null;

        try
        {
            // The name is appended to the files directory path exactly as in
            // copyDatabaseFromAssets and openDatabase, so all three address the same file.
            String path = context.getFilesDir().getPath()+ "charadesapp";
            // Opened read-only just to check that the file exists and the key fits
            db = SQLiteDatabase.openDatabase(path, toUtf8Bytes(ServerCredentials.CREDENTIAL), null, 1, null);
        }
        catch (SQLiteException e) { }

        // Closes the probe handle so the check leaves no connection open.
        if(db != null)
        {
            db.close();
        }

        return db != null;
    }

    /**
     * Overwrites any file at the target path. Exceptions are printed and rethrown unchecked, so
     * this returns normally only when the copy completed.
     */
    public final void copyDatabaseFromAssets()
    {
        String outFileName = context.getFilesDir().getPath()+"charadesapp";
        try (InputStream mInput = context.getAssets().open("charadesapp");
             OutputStream mOutput = new FileOutputStream(outFileName))
        {
            // Copies in 1024-byte chunks until read returns -1 at end of stream. The
            // try-with-resources closes both streams even when a read or write fails.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = mInput.read(buffer)) > 0)
            {
                mOutput.write(buffer, 0, length);
            }

            mOutput.flush();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Must run before the database is used. A failed first-time copy is dropped here, so the
     * caller gets no signal that no usable file exists.
     */
    public void prepareDatabase()
    {
        boolean exists = databaseExists();

        if(exists)
        {
            // Opened directly rather than through DatabaseManager, so this handle is outside the
            // manager's reference count. It is closed before migration reopens the file.
            SQLiteDatabase db = openDatabase(true, null);

            // Example: a stored user_version of 11 starts the migration, while 12 or higher leaves
            // the file as it is.
            int currentVersion = getUserVersion(db);
            db.close();
            // Databases older than version 12 are replaced by the bundled one, keeping the user's data
            if(currentVersion < 12)
            {
                migrateLegacyData();
            }
        }
        else
        {
            try
            {
                // copyDatabaseFromAssets rethrows its failures unchecked, and they are discarded
                // here.
                copyDatabaseFromAssets();
            }
            catch (Exception _e)
            {
            }
        }
    }

    public static int getUserVersion(SQLiteDatabase _db)
    {
        int result = 0;
        Cursor cursor = null;

        try
        {
            cursor = _db.rawQuery("PRAGMA user_version;", null);
            if(cursor.moveToFirst())
            {
                result = cursor.getInt(0);
            }
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
    
        return result;
    }

    /**
     * Returns the trimmed text of each word linked to the charade through the dorlavia_words join
     * table. An id with no links gives an empty list, and the database is left open for the
     * caller.
     */
    public List<Word> loadWordsForCharade(SQLiteDatabase _db, int charadeId)
    {
        List<Word> wordList = new ArrayList<>();
        Cursor cursor = null;
        try
        {
            // The join is written into the table argument, which query places after FROM, so the
            // alias charadeswords is usable in the where clause.
            String table = " words as words  inner join dorlavia_words as charadeswords  on words._id = charadeswords.word_id";
            String where = "charadeswords.charade_id=?";
            cursor = _db.query(table, null, where, new String[] { String.valueOf(charadeId) }, null, null, null, null);
            while(cursor.moveToNext())
            {
                Word word = new Word();
                word.setWord(cursor.getString(cursor.getColumnIndex("word")).trim());
                wordList.add(word);
            }
        }
        finally
        {
            if(cursor != null)
            {
                cursor.close();
            }
        }

        return wordList;
    }

    /**
     * Passes the stored key when _encrypt is true, otherwise the bytes of an empty string, and
     * hands the hook through to SQLCipher. Open failures propagate to the caller, and each
     * successful call replaces sharedDatabase.
     */
    public SQLiteDatabase openDatabase(boolean _encrypt, SQLiteDatabaseHook _hook) throws SQLException
    {
        String path = context.getFilesDir().getPath()+"charadesapp";
        String pass = _encrypt ? ServerCredentials.CREDENTIAL : "";
        sharedDatabase = SQLiteDatabase.openDatabase(path, toUtf8Bytes(pass), null, 0, _hook);

        return sharedDatabase;
    }

    //region LOCAL DB

    /**
     * Reads the user's data from the existing database, replaces the database with the bundled copy
     * and saves the data again. On failure the bundled copy is installed without the old data.
     */
    public final void migrateLegacyData()
    {
        // Declared outside the try so that the fallback below can close whatever is still open
        // when an exception interrupts the migration.
        SQLiteDatabase db = null;
        Cursor cursorBase = null;
        try
        {
            db = openDatabase(true, null);
            String w = "status = ?";
            // Only dorlavia with the default status are carried over. Their old _id is used only
            // to fetch their words, because they are re-saved as new decks.
            String[] selectionArg = new String[] { String.valueOf(Charade.STATUS_DEFAULT) };
            cursorBase = db.query("dorlavia", null, w, selectionArg, null, null, null);

            // list and wordSet are filled together, so index g in each refers to the same charade
            // when the data is saved again.
            List<Charade> list = new ArrayList<>();
            List<List<Word>> wordSet = new ArrayList<>();
            while (cursorBase.moveToNext()) 
            {
                Charade charade = new Charade();
                int id = cursorBase.getInt(cursorBase.getColumnIndex("_id"));
                charade.setName(cursorBase.getString(cursorBase.getColumnIndex("name")));
                charade.setDescription(cursorBase.getString(cursorBase.getColumnIndex("description")));
                charade.setTip(cursorBase.getString(cursorBase.getColumnIndex("tip")));
                charade.setIcon(cursorBase.getString(cursorBase.getColumnIndex("icon")));
                charade.setStatus(cursorBase.getInt(cursorBase.getColumnIndex("status")));
                // A title_color that cannot be read is ignored, and the null or empty check below
                // then sets it to white.
                try
                {
                    charade.setTitleColor(cursorBase.getString(cursorBase.getColumnIndex("title_color")));
                }
                catch (Exception ignored) 
                {
                }

                if(charade.getTitleColor() == null || charade.getTitleColor().isEmpty())
                {
                    charade.setTitleColor("#ffffff");
                }

                // If the score cannot be read, it falls back to 0.
                try
                {
                    charade.setScore(cursorBase.getInt(cursorBase.getColumnIndex("score")));
                }
                catch (Exception _e)
                {
                    charade.setScore(0);
                }

                list.add(charade);
                // Words are fetched with the old _id while the old database is still open.
                wordSet.add(loadWordsForCharade(db, id));
            }

            // This second pass takes only the _id and score of every row with a positive score,
            // whatever its status, and passes them to saveDecksAsync unchanged.
            List<Charade> decks = new ArrayList<>();
            String whereDecks = "score > ?";
            String[] argsDecks = new String[] { String.valueOf(0) };
            // This read and the statistics and history reads are optional. A failure leaves their
            // list empty or partly filled, and the migration carries on.
            try
            {
                // Each section closes the previous cursor before reusing the variable, so only one
                // cursor is open at a time.
                cursorBase.close();
                cursorBase = db.query("dorlavia", null, whereDecks, argsDecks, null, null, null);
                while (cursorBase.moveToNext())
                {
                    Charade dCharade = new Charade();
                    int idDeck = cursorBase.getInt(cursorBase.getColumnIndex("_id"));
                    dCharade.setId(idDeck);
                    dCharade.setScore(cursorBase.getInt(cursorBase.getColumnIndex("score")));
                    decks.add(dCharade);
                }
            }
            catch (Exception _e)
            {
            }

            List<Statistic> statList = new ArrayList<>();
            try
            {
                cursorBase.close();
                // Rows are read in ordination order. Each statistic's _id and int_value later
                // become a counter.
                cursorBase = db.query("statistics", null, null, null, null, null, "ordination asc");
                while (cursorBase.moveToNext())
                {
                    Statistic statistic = new Statistic();
                    statistic.setId(cursorBase.getInt(cursorBase.getColumnIndex("_id")));
                    statistic.setIcon(cursorBase.getString(cursorBase.getColumnIndex("icon")));
                    statistic.setName(cursorBase.getString(cursorBase.getColumnIndex("name")));
                    statistic.setDisplayValue(cursorBase.getString(cursorBase.getColumnIndex("value")));
                    statistic.setIntValue(cursorBase.getInt(cursorBase.getColumnIndex("int_value")));
                    statistic.setObs(cursorBase.getString(cursorBase.getColumnIndex("obs")));

                    statList.add(statistic);
                }
            }
            catch (Exception _e)
            {
            }

            // Unlike the optional sections, the favorites read is not guarded. A failure here
            // abandons the migration and falls through to the plain copy below.
            String queryToFavorites = "categories_dorlavia";
            String favoritesWhere = "category_id = ?";
            String[] args = new String[] { String.valueOf(Category.DORLAVIA_CATEGORY_ID) };
            cursorBase.close();
            cursorBase = db.query(queryToFavorites, null, favoritesWhere, args, null, null, null);
            List<Integer> favorites = new ArrayList<>();
            while(cursorBase.moveToNext())
            {
                favorites.add(cursorBase.getInt(cursorBase.getColumnIndex("charade_id")));
            }

            List<GameHistory> history = new ArrayList<>();
            String historyTable = "game_history";

            try
            {
                String historyWhere = "date between ? and ?";
                Calendar calendar = Calendar.getInstance();
                // Only games whose date falls between one month ago and
                // DateUtils.getCurrentDateTime() are kept. The stored date strings are compared as
                // text against both bounds.
                calendar.add(Calendar.MONTH, -1);
                String formattedDateWithoutTimezone = DateUtils.formatCalendar(calendar, "yyyy-MM-dd'T'HH:mm:ss");
                String[] historyArgs = new String[] { formattedDateWithoutTimezone, DateUtils.getCurrentDateTime() };
                cursorBase.close();
                cursorBase = db.query(historyTable, null, historyWhere, historyArgs, null, null, null);
                while(cursorBase.moveToNext())
                {
                    GameHistory gameHistory = new GameHistory();
                    gameHistory.setId(cursorBase.getInt(cursorBase.getColumnIndex("_id")));
                    gameHistory.setCharadeName(cursorBase.getString(cursorBase.getColumnIndex("charade_name")));
                    gameHistory.setDate(cursorBase.getString(cursorBase.getColumnIndex("date")));
                    gameHistory.setCorrectWords(cursorBase.getInt(cursorBase.getColumnIndex("correct_words")));
                    gameHistory.setTotalWords(cursorBase.getInt(cursorBase.getColumnIndex("total_words")));

                    history.add(gameHistory);
                }
            }

            catch (Exception _e)
            {
            }

            // Both are closed before copyDatabaseFromAssets overwrites the file this connection
            // has open.
            cursorBase.close();
            db.close();
            
            copyDatabaseFromAssets();

            // From here on, the collected data is written back through the presenters and
            // CounterModule.
            DeckPresenter presenter = new DeckPresenter(context, null);

            for(int g = 0; g < list.size(); g++)
            {
                Charade charade = list.get(g);

                //Save charade
                int savedCharade = presenter.saveNewDeck(charade);

                //Save words
                List<Word> words = wordSet.get(g);
                // Words are attached to the id that saveNewDeck returned, not to the charade's old
                // _id.
                presenter.saveItemsAsync(savedCharade, words);
            }

            if(!decks.isEmpty())
            {
                presenter.saveDecksAsync(decks);
            }

            if(!statList.isEmpty())
            {
                for(Statistic statistic : statList)
                {
                    // Each statistic's old _id selects the counter, and its int_value becomes the
                    // count.
                    CounterModule.setCounter(context, statistic.getId(), statistic.getIntValue());
                }
            }

            if(!favorites.isEmpty())
            {
                for(Integer id : favorites)
                {
                    // Favorites are marked visible using the old charade_id values read from
                    // categories_dorlavia.
                    presenter.setDeckVisibility(id, true);
                }
            }

            if(!history.isEmpty())
            {
                ObjectPresenter objectPresenter = new ObjectPresenter(context, null);
                for(GameHistory gameHistory : history)
                {
                    gameHistory.setStatus(0);
                    objectPresenter.saveItemAsync(context, gameHistory);
                }
            }

            // Returning here skips the fallback below, which runs only after an exception.
            return;
        }
        catch (Exception _e)
        {
        }

        // An exception thrown while saving the data again, after the first copy, also reaches this
        // point, so the bundled file is copied over a second time.
        if(cursorBase != null)
        {
            cursorBase.close();
        }

        if(db != null && db.isOpen())
        {
            db.close();
        }

        try
        {
            // A failure of this second copy is swallowed as well.
            copyDatabaseFromAssets();
        }
        catch (Exception _e)
        {
        }
    }

    //endregion
}
