/*
 * Lists themes and their purchase state from the themes table, joined with the prices table so
 * each Theme carries the price stored for its sku. query is the shared reader behind getAll,
 * getBoughtThemes and getUnboughtThemes. Inserts and updates set only the bought column, through
 * toContentValues or setBoughtBySku. Each method that uses the database releases it in a finally
 * block and lets exceptions through.
 */
package app.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.dorlavia.database.BaseDao;
import app.model.Theme;

import java.util.ArrayList;
import java.util.List;

import net.milanex.charadesapp.util.LinkOpener;

/**
 * Acesso ao bd da tabela Temas
 */
public class ThemeDao extends BaseDao<Theme> {
    public ThemeDao(Context context) {
        super(context);
    }

    public List<Theme> getAll() {
        return query(null, null);
    }

    /**
     * The left join keeps themes that have no price row, with price null. A sku with several price
     * rows repeats its theme once per row. A null selection returns every theme. Rows are ordered
     * by ordination.
     */
    public List<Theme> query(String selection, String[] selectionArgs) {
        List<Theme> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] columns = new String[]{"t._id", "t.theme_id", "t.icon", "t.sku", "p.price", "t.bought", "t.is_new"};
            String tables = " themes as t  left join prices as p  on t.sku = p.sku ";
            cursor = getDatabase().query(
                    tables,
                    columns,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    "ordination asc");

            while (cursor.moveToNext()) {
                Theme theme = new Theme();
                theme.id = cursor.getInt(cursor.getColumnIndex("_id"));
                theme.themeId = cursor.getInt(cursor.getColumnIndex("theme_id"));
                theme.icon = cursor.getString(cursor.getColumnIndex("icon"));
                theme.sku = cursor.getString(cursor.getColumnIndex("sku"));
                theme.price = cursor.getString(cursor.getColumnIndex("price"));
                // Only the value 1 counts as true; 0 or any other number reads as false.
                theme.bought = cursor.getInt(cursor.getColumnIndex("bought")) == 1;
                theme.isNew = cursor.getInt(cursor.getColumnIndex("is_new")) == 1;
                // The display name comes from the sku passed to LinkOpener.resolveName, not from a
                // name column.
                theme.name = LinkOpener.resolveName(context, theme.sku);
                list.add(theme);
            }
        } finally {
            release();
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    public List<Theme> getBoughtThemes() {
        return query("bought = ?", new String[]{"1"});
    }

    public List<Theme> getUnboughtThemes() {
        return query("bought = ?", new String[]{"0"});
    }

    public final ContentValues toContentValues(Theme theme) {
        // Holds only bought, so insert creates a row with just that column set, and update changes
        // nothing else.
        ContentValues values = new ContentValues();
        values.put("bought", theme.getBought());
        return values;
    }

    public ArrayList<String> getAllSkus() {
        ArrayList<String> result = new ArrayList<>();
        Cursor query = null;
        try {
            String[] columns = new String[]{"sku"};
            // Grouping by sku returns each distinct sku once. Null and empty ones are then
            // dropped, so the list may be empty but holds no blanks.
            query = getDatabase().query("themes", columns, null, null, "sku", null, null);

            while (query.moveToNext()) {
                String tempSku = query.getString(query.getColumnIndex("sku"));

                if (tempSku != null && !tempSku.isEmpty()) {
                    result.add(tempSku);
                }
            }
        } finally {
            release();
            if (query != null) {
                query.close();
            }
        }
        return result;
    }


    @Override
    public int insert(Theme theme) {
        if (theme == null) {
            return -1;
        }

        long id;
        try {
            id = getDatabase().insert("themes", null, toContentValues(theme));
        } finally {
            release();
        }
        return (int) id;
    }

    public void deleteAll() {
        try {
            // Empties the themes table with raw SQL and leaves the prices table untouched.
            getDatabase().execSQL("delete from themes");
        } finally {
            release();
        }
    }

    @Override
    public void update(Theme theme) {
        if (theme == null) {
            return;
        }
        try {
            getDatabase().update("themes", toContentValues(theme), "_id=?", new String[]{String.valueOf(theme.getId())});

        } finally {
            release();
        }
    }

    /**
     * Marks every theme that has this sku. A null or empty sku writes nothing and does not open
     * the database.
     */
    public void setBoughtBySku(String sku, boolean bought) {
        if (sku == null || sku.isEmpty()) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            // Written as 1 or 0 so that query's == 1 test reads it back.
            values.put("bought", bought ? 1 : 0);
            getDatabase().update("themes", values, "sku=?", new String[]{sku});

        } finally {
            release();
        }
    }

    @Override
    public Theme findById(int id) {
        Theme theme = null;
        Cursor cursor = null;

        try {
            // Selects every theme column plus the joined price and builds a Theme from the first
            // row. Returns null when no row matches.
            cursor = getDatabase().query(
                    "themes as t left join prices as p on t.sku = p.sku",
                    new String[]{"t.*", "p.price"},
                    "_id=?",
                    new String[]{String.valueOf(id)},
                    null,
                    null,
                    null);

            if (cursor.moveToNext()) {
                theme = new Theme();
                theme.id = cursor.getInt(cursor.getColumnIndex("_id"));
                theme.themeId = cursor.getInt(cursor.getColumnIndex("theme_id"));
                theme.icon = cursor.getString(cursor.getColumnIndex("icon"));
                theme.sku = cursor.getString(cursor.getColumnIndex("sku"));
                theme.price = cursor.getString(cursor.getColumnIndex("price"));
                theme.isNew = cursor.getInt(cursor.getColumnIndex("is_new")) == 1;
            }
        } finally {
            release();
            if (cursor != null) {
                cursor.close();
            }
        }

        return theme;
    }

    @Override
    public void deleteById(int id) {
        try {
            getDatabase().delete("themes", "_id=?", new String[]{String.valueOf(id)});

        } finally {
            release();
        }
    }
}
