/*
 * Stores the words of each dorlavia in the words table and links them to it through
 * dorlavia_words, which pairs word_id with charade_id. Adding a word means inserting it and then
 * linking its new id. Deleting one means removing the word and then its links, in two separate
 * steps. saveWordsForCharade is the only method that groups writes in a transaction, one per word.
 * Each method that touches the database releases it in a finally block, and countApprovedDorlavia
 * also reads the dorlavia table.
 */
package app.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.dorlavia.database.BaseDao;
import app.model.Word;

import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Acesso ao bd da tabela Palavras
 */
public class WordDao extends BaseDao<Word> {

    public WordDao(Context context) {
        super(context);
    }

    @Override
    public int insert(Word word) {
        if (word == null) {
            return -1;
        }

        long id;
        try {
            SQLiteDatabase database = getDatabase();
            ContentValues values = new ContentValues();
            values.put("word", word.word.trim());
            if (word.used != null) {
                values.put("used", word.used);
            }
            id = database.insert("words", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            id = -1;
        } finally {
            release();
        }
        return (int) id;
    }

    /**
     * Insert and link are separate operations, each opening and releasing the database. A failed
     * insert skips the link. If linking throws, the word row stays in place without a link.
     */
    public void addWordToCharade(Word word, int charadeId) {
        int wordId = insert(word);
        if (wordId == -1) {
            return;
        }

        linkWordToCharade(charadeId, wordId);
    }

    /**
     * Returns the new link row id as int, or -1 when SQLite rejects the row. Exceptions are not
     * caught.
     */
    public int linkWordToCharade(int charadeId, int wordId) {
        long id;
        try {
            ContentValues values = new ContentValues();
            values.put("word_id", wordId);
            values.put("charade_id", charadeId);
            id = getDatabase().insert("dorlavia_words", null, values);
        } finally {
            release();
        }
        return (int) id;
    }

    @Override
    public void update(Word word) {
        if (word == null) {
            return;
        }
        try {
            SQLiteDatabase database = getDatabase();
            ContentValues values = new ContentValues();
            values.put("word", word.word.trim());
            if (word.used != null) {
                values.put("used", word.used);
            }
            database.update("words", values, "_id=?", new String[]{String.valueOf(word.id)});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            release();
        }
    }

    @Override
    public void deleteById(int id) {
        try {
            getDatabase().delete("words", "_id=?", new String[]{String.valueOf(id)});
        } finally {
            release();
        }
    }

    @Override
    public Word findById(int id) {
        Word word = null;
        Cursor cursor = null;

        try {
            cursor = getDatabase().query(
                    "words",
                    null,
                    "_id=?",
                    new String[]{String.valueOf(id)},
                    null,
                    null,
                    null);

            if (cursor.moveToNext()) {
                word = new Word();
                word.id = cursor.getInt(cursor.getColumnIndex("_id"));
                word.word = cursor.getString(cursor.getColumnIndex("word")).trim();
                // The word is trimmed on read as well as on write.
                word.used = cursor.getInt(cursor.getColumnIndex("used"));
            }
        } finally {
            release();
            if (cursor != null) {
                cursor.close();
            }
        }

        return word;
    }

    /**
     * Counts dorlavia with status 2 by walking the cursor. The result is zero when none match.
     */
    public int countApprovedDorlavia() {
        int totalDorlavia = 0;
        Cursor cursor = null;

        try {
            cursor = getDatabase().query(
                    "dorlavia",
                    null,
                    "status=?",
                    new String[]{"2"},
                    null,
                    null,
                    null);
            while (cursor.moveToNext()) {
                totalDorlavia++;
            }
        } finally {
            release();
            if (cursor != null) {
                cursor.close();
            }
        }

        return totalDorlavia;
    }

    public ArrayList<Word> getWordsByCharade(int charadeId) {
        ArrayList<Word> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The inner join returns only words linked to this charade id, so an unknown id yields
            // an empty list.
            cursor = getDatabase().query(
                    " words as words inner join dorlavia_words as charadeswords on words._id = charadeswords.word_id",
                    null,
                    "charadeswords.charade_id=?",
                    new String[]{String.valueOf(charadeId)},
                    null,
                    null,
                    null,
                    null);

            while (cursor.moveToNext()) {
                Word word = new Word();
                word.id = cursor.getInt(cursor.getColumnIndex("_id"));
                word.word = cursor.getString(cursor.getColumnIndex("word")).trim();
                word.used = cursor.getInt(cursor.getColumnIndex("used"));
                list.add(word);
            }

        } finally {
            release();
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * Existing words (id > 0) are deleted together with all their links, then stored again as new
     * rows. Each one therefore gets a new _id and is linked only to charadeId. A word whose insert
     * fails keeps its old row and links. An exception stops the loop, and words handled before it
     * stay saved.
     */
    public void saveWordsForCharade(List<Word> words, int charadeId) {
        try {
            SQLiteDatabase database = getDatabase();
            for (Word w : words) {
                // One transaction per word, so its delete, re-insert and link commit or roll back
                // together.
                database.beginTransaction();
                try {
                    if (w.id > 0) {
                        database.delete("words", "_id=?", new String[]{String.valueOf(w.id)});
                        database.delete("dorlavia_words", "word_id=?", new String[]{String.valueOf(w.id)});
                    }

                    ContentValues values = new ContentValues();
                    values.put("word", w.word.trim());
                    if (w.used != null) {
                        values.put("used", w.used);
                    }
                    int wordId = (int) database.insert("words", null, values);
                    // continue skips setTransactionSuccessful, so endTransaction in the finally
                    // rolls back the deletes above and the old row and its links remain.
                    if (wordId == -1) {
                        continue;
                    }

                    values = new ContentValues();
                    values.put("word_id", wordId);
                    values.put("charade_id", charadeId);
                    database.insert("dorlavia_words", null, values);
                    database.setTransactionSuccessful();
                } finally {
                    // Runs on every path, including continue. An exception in the body rolls back
                    // this word's changes before it reaches the outer catch.
                    database.endTransaction();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            release();
        }
    }

    public void deleteWord(int id) {
        // Two separate operations: if deleteById throws, the links are never touched.
        deleteById(id);
        deleteWordLinks(id);
    }

    public void deleteWordLinks(int id) {
        try {
            getDatabase().delete("dorlavia_words", "word_id=?", new String[]{String.valueOf(id)});
        } finally {
            release();
        }
    }
}
