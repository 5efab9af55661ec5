/*
 * Reads and writes charade rows in the per-language tables (en, pt, es) that DBHelper creates and
 * seeds. Each synchronized method takes a database from the shared helper, runs one query or
 * write, and closes it again, storing the handle in the shared db field. getItem loads a full row
 * through setAllCharadeAttributes, while getAll loads a lighter subset through
 * setMainCharadeAttributes. SQLite failures are logged, and callers then get false, null or an
 * empty or partial list. delete depends on the db field having been left closed by the constructor
 * or an earlier call.
 */
package net.milanex.charadesapp.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.MainActivity;
import net.milanex.charadesapp.model.Charade;

public class CharadeDAO {
    
    // Database elements
    SQLiteDatabase db;
    /**
     * One helper per DAO; db is reassigned by every method and holds whichever handle was opened
     * last.
     */
    DBHelper helper;
    
    Context context;
    
    /**
     * Table names passed by callers as the table argument; DBHelper uses the same constants to
     * create and drop the tables.
     */
    public final static String TABLE_ENGLISH = "en";
    public final static String TABLE_PORTUGUESE = "pt";
    public final static String TABLE_SPANISH = "es";
    
    // Constructor
    public CharadeDAO(Context context) {
        this.context = context;
        helper = new DBHelper(context);
        // Opening the database makes SQLiteOpenHelper run onCreate or onUpgrade now, before any
        // query. It is closed at once so later methods reopen it, which leaves db closed as delete
        // expects.
        db = helper.getReadableDatabase();
        db.close();
    }
    
    /** Method to verify if table is empty
     * Return TRUE if the table has no rows (should be filled), otherwise FALSE
     */
    public synchronized boolean isEmpty(String table) {
        // Stays false when the query throws, so a failure reads as "not empty" and no refill is
        // triggered.
        boolean returnObj = false;
        Cursor cur;
        try {
            db = helper.getReadableDatabase();
            // COUNT(*) always yields exactly one row, so moveToFirst and getInt(0) read the count;
            // the table name is concatenated directly into the SQL.
            cur = db.rawQuery("SELECT COUNT(*) FROM " + table, null);
            if (cur != null) {
                cur.moveToFirst();
                if (cur.getInt(0) == 0)
                    returnObj = true;
            }
            db.close();
            cur.close();
        } catch(SQLiteException e) {
            Log.e("Database Consult", "Consulting size failed!" + e);
        }
        return returnObj;
    }
    
    public synchronized void insert(Charade c, String table) {
        try {
            db = helper.getWritableDatabase();
            // SQLiteDatabase.insert returns -1 instead of throwing on a constraint failure, and
            // that result is ignored. For example, a null desc is left out by prepareValues and
            // then fails the NOT NULL column.
            db.insert(table, null, prepareValues(c));
            db.close();
        } catch (SQLiteException e) {
            Log.e("Database Insertion", "Insert charade failed!" + e);
        }
    }
    
    public synchronized void update(Charade c, String table) {
        try {
            db = helper.getWritableDatabase();
            // Matches on _id only; if no row has that id, nothing changes. Columns that
            // prepareValues omits keep their stored values.
            db.update(table, prepareValues(c), "_id=?",
                    new String[] {Long.toString(c.getId())});
            db.close();
        } catch (SQLiteException e) {
            Log.e("Database Update", "Update charade failed!" + e);
        }
    }
    
    /**
     * favorite and price are always written; icon is written only when positive and text fields
     * only when non-null. _id is never set, so inserts get an autoincremented id.
     */
    public static ContentValues prepareValues(Charade charade) {
        ContentValues values = new ContentValues();
        values.put("favorite", charade.isFavoriteInt());
        values.put("price", charade.getPrice());
        if (charade.getIcon() > 0)
            values.put("icon", charade.getIcon());
        if (charade.getName() != null)
            values.put("name", charade.getName());
        if (charade.getDesc() != null)
            values.put("desc", charade.getDesc());
        if (charade.getCategory() != null)
            values.put("category", charade.getCategory());
        if (charade.getTip() != null)
            values.put("tip", charade.getTip());
        if (charade.getItems() != null)
            values.put("items", charade.getItems());
        return values;
    }
    
    public synchronized Charade getItem(Charade charade, String table) {
        try {
            db = helper.getReadableDatabase();
            // Full scan of all columns in table order, filtered in Java below.
            Cursor c = db.query(table, null, null, null, null, null, null);
            // Find charade with the same id or name
            while (c.moveToNext())
                if (c.getLong(c.getColumnIndex("_id")) == charade.getId() || 
                        c.getString(c.getColumnIndex("name")).equals(charade.getName())) {
                    
                    // The first row whose id OR name matches wins. For example, a charade with id
                    // 0 and name "X" returns the first row named "X".
                    Charade found = setAllCharadeAttributes(c);
                    // The early return skips the closes below, so both are released here.
                    c.close();
                    db.close();
                    return found;
                }
            c.close();
            db.close();
        } catch (SQLiteException e) {
            Log.e("Database query", "Query charade failed. Error: " + e);
        }
        // null when no row matches or the query failed.
        return null;
    }
    
    /**
     * extraCharade is a price filter: 2 selects every price, any other value keeps only rows whose
     * price equals it (0 keeps price-0 rows). category is compared with localized strings from
     * MainActivity.activity.
     */
    public synchronized List<Charade> getAll(String table, String category, int extraCharade) {
        List<Charade> listaDorlavia = new ArrayList<>();
        boolean getAll = false;
        // 2 means dorlavia of every price
        if (extraCharade == 2) getAll = true;
        try {
            db = helper.getReadableDatabase();
            // Selects only the columns setMainCharadeAttributes reads, sorted by name, so the list
            // is alphabetical.
            Cursor c = db.query(table, new String[] {"_id", "icon", "favorite", 
                "price", "name", "category"}, null, null, null, null, "name ASC");
            // The localized "all" label disables category filtering; only the price filter
            // applies.
            if (category.equals(MainActivity.activity.getResources().
                    getString(R.string.category_all))) {
                while (c.moveToNext()) {
                    if (c.getInt(c.getColumnIndex("price")) == extraCharade || getAll)
                        listaDorlavia.add(setMainCharadeAttributes(c));
                }
            } else {
                while (c.moveToNext()) {
                    // Add to list by category or favorites
                    if (category.contains(MainActivity.activity.getResources()
                            .getString(R.string.category_favorite))) {
                        // Favorites mode is chosen when category contains the favorite label;
                        // favorite is stored as 1 or 0.
                        if (c.getInt(c.getColumnIndex("favorite")) == 1 && 
                                (c.getInt(c.getColumnIndex("price")) == extraCharade
                                || getAll))
                            listaDorlavia.add(setMainCharadeAttributes(c));
                    } else {
                        // Substring match, so a requested "Movies" also matches a stored category
                        // "Old Movies".
                        if (c.getString(c.getColumnIndex("category")).
                                contains(category) && (c.getInt(c.getColumnIndex("price")) == extraCharade
                                || getAll))
                            listaDorlavia.add(setMainCharadeAttributes(c));
                    }
                }
            }
            db.close();
            c.close();
        } catch (SQLiteException e) {
            Log.e("Database query", "Query all charade failed. Error: " + e);
        }
        // Empty on failure, or holding the rows added before an exception.
        return listaDorlavia;
    }
    
    /**
     * Reads every column, including desc, tip and items; used by getItem.
     */
    private Charade setAllCharadeAttributes(Cursor c) {
        Charade charadeAux = new Charade();
        charadeAux.setId(c.getLong(c.getColumnIndex("_id")));
        charadeAux.setFavorite(c.getInt(c.getColumnIndex("favorite")));
        charadeAux.setPrice(c.getInt(c.getColumnIndex("price")));
        charadeAux.setName(c.getString(c.getColumnIndex("name")));
        charadeAux.setDesc(c.getString(c.getColumnIndex("desc")));
        charadeAux.setCategory(c.getString(c.getColumnIndex("category")));
        charadeAux.setTip(c.getString(c.getColumnIndex("tip")));
        charadeAux.setItems(c.getString(c.getColumnIndex("items")));
        charadeAux.setIcon(c.getInt(c.getColumnIndex("icon")));
        
        return charadeAux;
    }
    
    /**
     * Leaves desc, tip and items unset because getAll does not select those columns.
     */
    private Charade setMainCharadeAttributes(Cursor c) {
        Charade charadeAux = new Charade();
        charadeAux.setId(c.getLong(c.getColumnIndex("_id")));
        charadeAux.setFavorite(c.getInt(c.getColumnIndex("favorite")));
        charadeAux.setPrice(c.getInt(c.getColumnIndex("price")));
        charadeAux.setName(c.getString(c.getColumnIndex("name")));
        charadeAux.setCategory(c.getString(c.getColumnIndex("category")));
        charadeAux.setIcon(c.getInt(c.getColumnIndex("icon")));
        
        return charadeAux;
    }
    
    /**
     * Deletes only when the shared db field is currently closed; if it is open, it returns false
     * without touching the table.
     */
    public synchronized boolean delete(Charade c, String table) {
        boolean returnObj = true;
        try {
            if(!db.isOpen()) {
                db = helper.getWritableDatabase();
                int res = db.delete(table, "_id=?", new String[]{Long.toString(c.getId())});
                db.close();
                // res is the number of deleted rows, so 0 means no row had that id.
                if(res <= 0)
                    returnObj = false;
            } else {
                returnObj = false;
            }
        } catch(SQLiteException e) {
            returnObj = false;
            Log.e("Database delete", "Delete charade failed. Error + " + e);
        }
        return returnObj;
    }
}
