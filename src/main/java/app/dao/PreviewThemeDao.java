/*
 * Records which themes were previewed and when, in the preview_themes table, and looks those
 * records up by theme id or prunes old ones. Every method that touches the database gets its
 * handle from BaseDao.getDatabase() and calls release() in a finally block, so the handle is given
 * back even when SQLite throws. Dates are kept as text, and pruning compares them against text
 * bounds built in one fixed pattern.
 */
package app.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.dorlavia.database.BaseDao;
import app.model.PreviewTheme;

import java.util.Calendar;

import net.milanex.charadesapp.util.DateUtils;
import net.milanex.charadesapp.util.ExceptionLogger;

public class PreviewThemeDao extends BaseDao<PreviewTheme> {

    public PreviewThemeDao(Context context) {
        super(context);
    }

    @Override
    public int insert(PreviewTheme previewTheme) {
        if (previewTheme == null) {
            return -1;
        }

        long id = -1;
        try {
            ContentValues values = new ContentValues();
            values.put("theme_id", previewTheme.getThemeId());
            values.put("date", previewTheme.getDate());
            id = getDatabase().insert("preview_themes", null, values);
        } finally {
            release();
        }

        return (int) id;
    }

    public void deleteOldPreviews() {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, 2018);
            // The lower bound is the current day and time moved into the year 2018, so rows dated
            // before it fall outside the range and are kept. Both bounds use this fixed-width
            // pattern, and the range only holds if stored dates use the same pattern.
            String startDate = DateUtils.formatCalendarPt("yyyy-MM-dd'T'HH:mm:ss", calendar);

            Calendar end = Calendar.getInstance();
            //Apaga pré-visualizações de mais de 7 dias antes do dia atual
            end.add(Calendar.DAY_OF_MONTH, -7);
            String endDate = DateUtils.formatCalendarPt("yyyy-MM-dd'T'HH:mm:ss", end);
            getDatabase().delete("preview_themes", "date BETWEEN ? AND ?", new String[]{startDate, endDate});
        } catch (Exception e) {
            // An exception thrown while pruning is logged and not rethrown, so the caller carries
            // on either way.
            ExceptionLogger.logException(e);
        } finally {
            release();
        }
    }

    @Override
    public void update(PreviewTheme previewTheme) {

    }

    @Override
    public void deleteById(int id) {

    }

    @Override
    public PreviewTheme findById(int themeId) {
        PreviewTheme previewTheme = null;
        Cursor cursor = null;

        try {
            cursor = getDatabase().query(
                    "preview_themes",
                    null,
                    "theme_id=?",
                    new String[]{String.valueOf(themeId)},
                    null,
                    null,
                    null);

            if (cursor.moveToNext()) {
                previewTheme = new PreviewTheme();
                previewTheme.id = cursor.getInt(cursor.getColumnIndex("_id"));
                previewTheme.themeId = cursor.getInt(cursor.getColumnIndex("theme_id"));
                previewTheme.date = cursor.getString(cursor.getColumnIndex("date"));
            }

        } finally {
            release();
            if (cursor != null) {
                cursor.close();
            }
        }

        return previewTheme;
    }
}
