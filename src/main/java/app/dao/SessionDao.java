/*
 * Persists play sessions (date, seconds played, word counts, name) in the session table and reads
 * them back as Session objects or as a total of seconds. Each method that touches the database
 * takes its handle from BaseDao.getDatabase() and releases it in a finally block. None of them
 * catches exceptions, so SQLite errors reach the caller after release(). Old sessions are pruned
 * with the same date bounds as PreviewThemeDao, but errors here are not swallowed.
 */
package app.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.dorlavia.database.BaseDao;
import app.model.Session;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.milanex.charadesapp.util.DateUtils;

/**
 * Acesso ao bd da tabela Session
 */
public class SessionDao extends BaseDao<Session> {

    public SessionDao(Context context) {
        super(context);
    }

    /**
     * Returns the new row id narrowed to int, or -1 when the session is null. release() runs on
     * every path after the database is opened.
     */
    @Override
    public int insert(Session s) {
        if (s == null) {
            return -1;
        }

        long id;
        try {
            ContentValues values = new ContentValues();
            values.put("date", s.getDate());
            values.put("seconds", s.getSeconds());
            values.put("total_words", s.getTotalWords());
            values.put("right_answers", s.getRightAnswers());
            values.put("name", s.getName());
            id = getDatabase().insert("session", null, values);
        } finally {
            release();
        }
        return (int) id;
    }

    public void deleteOldSessions() {
        try {
            Calendar calendar = Calendar.getInstance();
            // The lower bound is now with the year forced to 2018, so rows dated before it are
            // kept. The text range only holds while stored dates use this same fixed-width
            // pattern.
            calendar.set(Calendar.YEAR, 2018);
            String startDate = DateUtils.formatCalendarPt("yyyy-MM-dd'T'HH:mm:ss", calendar);

            Calendar end = Calendar.getInstance();
            //Apaga sessões de mais de 7 dias antes do dia atual
            end.add(Calendar.DAY_OF_MONTH, -7);
            String endDate = DateUtils.formatCalendarPt("yyyy-MM-dd'T'HH:mm:ss", end);
            // No catch here, unlike PreviewThemeDao.deleteOldPreviews: a failed delete throws to
            // the caller once release() has run.
            getDatabase().delete("session", "date BETWEEN ? AND ?", new String[]{startDate, endDate});
        } finally {
            release();
        }
    }

    public void deleteAll() {
        try {
            // A null where clause deletes every row of the table.
            getDatabase().delete("session", null, null);
        } finally {
            release();
        }
    }

    @Override
    public void update(Session theme) {
        if (theme == null) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("_id", theme.getId());
            values.put("date", theme.getDate());
            values.put("seconds", theme.getSeconds());
            values.put("total_words", theme.getTotalWords());
            values.put("right_answers", theme.getRightAnswers());
            values.put("name", theme.getName());

            getDatabase().update("session", values, "_id=?", new String[]{String.valueOf(theme.getId())});

        } finally {
            release();
        }
    }

    public Session getLastSession() {
        Session s = null;
        Cursor cursor = null;

        try {
            // The limit is appended to the order-by text, so SQLite returns only the row with the
            // highest _id. Null comes back when the table is empty.
            cursor = getDatabase().query(
                    "session",
                    null,
                    null,
                    null,
                    null,
                    null,
                    "_id desc limit 1");

            if (cursor.moveToNext()) {
                s = new Session();
                s.id = cursor.getInt(cursor.getColumnIndex("_id"));
                s.date = cursor.getString(cursor.getColumnIndex("date")).trim();
                s.seconds = cursor.getInt(cursor.getColumnIndex("seconds"));
                s.totalWords = cursor.getInt(cursor.getColumnIndex("total_words"));
                s.rightAnswers = cursor.getInt(cursor.getColumnIndex("right_answers"));
                s.name = cursor.getString(cursor.getColumnIndex("name"));
            }
        } finally {
            release();
            if (cursor != null) {
                cursor.close();
            }
        }

        return s;
    }

    @Override
    public void deleteById(int id) {

    }

    @Override
    public Session findById(int id) {
        return null;
    }

    public long getTotalSeconds() {
        long totalSeconds = 0;
        Cursor cursor = null;

        try {
            // SUM returns one row whatever the table holds, so the total is read from column 0 of
            // that row.
            cursor = getDatabase().rawQuery("SELECT SUM(seconds) FROM session", null);
            if (cursor.moveToFirst()) {
                totalSeconds = cursor.getLong(0);
            }
        } finally {
            release();
            if (cursor != null) {
                cursor.close();
            }
        }
        return totalSeconds;
    }

    public List<Session> getSessionsWithWords() {
        List<Session> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Keeps only sessions that have at least one word, highest _id first. Each row is
            // mapped to a Session the same way getLastSession maps its row.
            cursor = getDatabase().query(
                    "session",
                    null,
                    "total_words > 0",
                    null,
                    null,
                    null,
                    "_id desc limit 1");

            while (cursor.moveToNext()) {
                Session s = new Session();
                s.id = cursor.getInt(cursor.getColumnIndex("_id"));
                s.date = cursor.getString(cursor.getColumnIndex("date")).trim();
                s.seconds = cursor.getInt(cursor.getColumnIndex("seconds"));
                s.totalWords = cursor.getInt(cursor.getColumnIndex("total_words"));
                s.rightAnswers = cursor.getInt(cursor.getColumnIndex("right_answers"));
                s.name = cursor.getString(cursor.getColumnIndex("name"));

                list.add(s);
            }
        } finally {
            release();
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }
}
