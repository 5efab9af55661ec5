/*
 * Reads and writes counters in the statistics table and turns each into a Statistic ready for
 * display, with its name passed through LinkOpener.resolveName and a display string. Writes go
 * through toContentValues, which carries only the value and int_value columns, so insert and
 * update never set icon, name or ordination. Each method that uses the database releases it in a
 * finally block. Only update swallows exceptions.
 */
package app.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.bridge.CounterModule;
import app.dorlavia.database.BaseDao;
import app.model.Statistic;

import java.util.ArrayList;
import java.util.List;

import net.milanex.charadesapp.util.LinkOpener;

/**
 * Acesso ao bd da tabela Estatísticas
 */
public class StatisticDao extends BaseDao<Statistic> {
    public StatisticDao(Context context) {
        super(context);
    }

    /**
     * Maps obs to the value column and intValue to int_value. The id is left out, so update can
     * never move a row to another _id.
     */
    public final ContentValues toContentValues(Statistic statistic) {
        ContentValues values = new ContentValues();
        values.put("value", statistic.getObs());
        values.put("int_value", statistic.getIntValue());
        return values;
    }

    @Override
    public int insert(Statistic statistic) {
        if (statistic == null) {
            return -1;
        }

        long id;
        try {
            ContentValues values = toContentValues(statistic);
            id = getDatabase().insert("statistics", null, values);
        } finally {
            release();
        }
        return (int) id;
    }

    @Override
    public void update(Statistic statistic) {
        if (statistic == null) {
            return;
        }
        try {
            getDatabase().update("statistics", toContentValues(statistic), "_id=?", new String[]{String.valueOf(statistic.getId())});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            release();
        }
    }

    @Override
    public void deleteById(int id) {
        try {
            getDatabase().delete("statistics", "_id=?", new String[]{String.valueOf(id)});

        } finally {
            release();
        }
    }

    public void saveValue(int id, int value) {
        // Goes through update, so an unknown id writes nothing and errors are swallowed.
        update(new Statistic(id, value));
    }

    @Override
    public Statistic findById(int id) {
        Statistic statistic = null;
        Cursor cursor = null;

        try {
            cursor = getDatabase().query(
                    "statistics",
                    null,
                    "_id=?",
                    new String[]{String.valueOf(id)},
                    null,
                    null,
                    null);

            // The loop replaces statistic on each row, so the last matching row is returned, or
            // null when none matches.
            while (cursor.moveToNext()) {
                statistic = new Statistic();
                statistic.id = cursor.getInt(cursor.getColumnIndex("_id"));
                statistic.icon = cursor.getString(cursor.getColumnIndex("icon"));
                statistic.name = cursor.getString(cursor.getColumnIndex("name"));
                statistic.intValue = cursor.getInt(cursor.getColumnIndex("int_value"));
                statistic.obs = cursor.getString(cursor.getColumnIndex("obs"));

                // The stored name is replaced by whatever LinkOpener.resolveName returns for it.
                statistic.name = LinkOpener.resolveName(context, statistic.name);
                // As estatísticas 4 e 5 não exibem valor numérico aqui
                statistic.displayValue = statistic.id != 4 && statistic.id != 5 ? String.valueOf(statistic.intValue) : "--";
            }
        } finally {
            release();
            if (cursor != null) {
                cursor.close();
            }
        }
        return statistic;
    }

    public List<Statistic> getAll() {
        List<Statistic> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Rows come back sorted by the ordination column, ascending.
            cursor = getDatabase().query(
                    "statistics",
                    null,
                    null,
                    null,
                    null,
                    null,
                    "ordination asc");

            while (cursor.moveToNext()) {
                Statistic statistic = new Statistic();
                statistic.id = cursor.getInt(cursor.getColumnIndex("_id"));
                statistic.icon = cursor.getString(cursor.getColumnIndex("icon"));
                statistic.name = cursor.getString(cursor.getColumnIndex("name"));
                statistic.intValue = cursor.getInt(cursor.getColumnIndex("int_value"));
                statistic.obs = cursor.getString(cursor.getColumnIndex("obs"));

                statistic.name = LinkOpener.resolveName(context, statistic.name);
                statistic.displayValue = getDisplayedValue(statistic);
                list.add(statistic);
            }
        } finally {
            release();
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    private String getDisplayedValue(Statistic statistic) {
        int intValue = statistic.intValue;

        // Unlike findById, statistics 4 and 5 show a dash only at one value each: id 4 when it is
        // 0, id 5 when it equals CounterModule.MAX_INT_COUNT. For example, id 4 holding 7 shows
        // "7", and id 5 holding 0 shows "0".
        if ((intValue == 0 && statistic.id == 4) || (intValue == CounterModule.MAX_INT_COUNT && statistic.id == 5)) {
            return "--";
        } else {
            return String.valueOf(intValue);
        }
    }
}
