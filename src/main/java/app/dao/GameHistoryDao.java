/*
 * Stores one row per finished game in game_history and reads back the last month of games grouped
 * for display. Writes go through toValues, which stores the deck name, the word counts and the
 * date; update and get do nothing here. getHistoryGroups loads rows oldest first and collects them
 * into lists keyed by each game's getDate value. It then sorts the groups newest first with
 * compareGroups.
 */
package app.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.dorlavia.database.BaseDao;
import app.model.GameHistory;
import app.model.GameHistoryDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.milanex.charadesapp.util.DateUtils;

public class GameHistoryDao extends BaseDao<GameHistory> {

    public GameHistoryDao(Context context) {
        super(context);
    }

    /**
     * Returns -1 for a null model; otherwise it returns the new row id cast to int.
     */
    @Override
    public int insert(GameHistory model) {
        if (model == null) {
            return -1;
        }

        try {
            ContentValues values = toValues(model);
            long id = getDatabase().insert("game_history", null, values);
            return (int) id;
        } finally {
            closeDatabase();
        }
    }

    @Override
    public void update(GameHistory model) {
        // Not implemented
    }

    /**
     * Deletes the game_history row whose _id equals the argument.
     */
    @Override
    public void delete(int categoryId) {
        try {
            getDatabase().delete("game_history", "_id=?", new String[]{String.valueOf(categoryId)});
        } finally {
            closeDatabase();
        }
    }

    /**
     * Clears the whole table and returns 0 whenever execSQL completes.
     */
    public int deleteAll() {
        try {
            getDatabase().execSQL("delete from game_history");
            return 0;
        } finally {
            closeDatabase();
        }
    }

    @Override
    public GameHistory get(int id) {
        return null;
    }

    public List<GameHistoryDay> getHistoryGroups() {
        List<GameHistoryDay> history = new ArrayList<>();
        Cursor cursor = null;

        List<GameHistory> histories = new ArrayList<>();
        Map<String, List<GameHistory>> groups = new HashMap<>();
        try {
            // The window runs from this moment one month ago up to now. The lower bound is
            // formatted as yyyy-MM-dd'T'HH:mm:ss, a fixed-width form whose text order follows time
            // order. The between test runs on the stored text.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -1);

            cursor = getDatabase().query("game_history", null, "date between ? and ?",
                    new String[]{DateUtils.formatCalendar(calendar, "yyyy-MM-dd'T'HH:mm:ss"), DateUtils.getCurrentDateTime()},
                    null, null, "date asc");

            while (cursor.moveToNext()) {
                GameHistory game = new GameHistory();
                game.id = cursor.getInt(cursor.getColumnIndex("_id"));
                game.charadeName = cursor.getString(cursor.getColumnIndex("charade_name"));
                game.date = cursor.getString(cursor.getColumnIndex("date"));
                game.correctWords = cursor.getInt(cursor.getColumnIndex("correct_words"));
                game.totalWords = cursor.getInt(cursor.getColumnIndex("total_words"));
                histories.add(game);
            }

            // Rows arrive oldest first. The first game for a key starts its list, and later ones
            // are inserted at the front, so each list ends up newest first. For games a, b, c
            // sharing one key, the list goes [a], then [b, a], then [c, b, a].
            for (GameHistory game : histories) {
                if (!groups.containsKey(game.getDate())) {
                    List<GameHistory> gamesList = new ArrayList<>();
                    gamesList.add(game);
                    groups.put(game.getDate(), gamesList);
                } else {
                    groups.get(game.getDate()).add(0, game);
                }
            }

            // HashMap iteration order is unspecified, so the groups are put in order only by the
            // sort that follows.
            for (Map.Entry<String, List<GameHistory>> entry : groups.entrySet()) {
                GameHistoryDay date = new GameHistoryDay(entry.getKey(), entry.getValue());
                history.add(date);
            }

            Collections.sort(history, GameHistoryDao::compareGroups);
        } catch (Exception ex) {
            // Return whatever was collected so far
        } finally {
            closeDatabase();

            if (cursor != null) {
                cursor.close();
            }
        }

        return history;
    }

    /**
     * Orders groups newest first by parsing each key as yyyy-MM-dd'T'HH:mm:ss. If either key fails
     * to parse, the first group is ranked after the second.
     */
    private static int compareGroups(GameHistoryDay gameHistory, GameHistoryDay gameHistory1) {
        try {
            Date date1 = DateUtils.parseDate("yyyy-MM-dd'T'HH:mm:ss", gameHistory.getDate());
            Date date2 = DateUtils.parseDate("yyyy-MM-dd'T'HH:mm:ss", gameHistory1.getDate());
            return date2.compareTo(date1);
        } catch (Exception ex) {
            return 1;
        }
    }

    public final ContentValues toValues(GameHistory model) {
        ContentValues values = new ContentValues();

        values.put("charade_name", model.getCharadeName());
        values.put("total_words", model.getTotalWords());
        values.put("correct_words", model.getCorrectWords());
        values.put("date", model.getDate());

        return values;
    }
}
