/*
 * Caches store prices by sku in the prices table and hands them back as text. Unlike the other
 * DAOs it does not extend BaseDao: getDatabase() opens the shared DatabaseManager instance and
 * closeDatabase() releases it. savePrices, deleteAllPrices and getPrice each pair the two in a
 * finally block. Saving a weekly premium price also passes it to PremiumPriceHelper.
 */
package app.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.base.PremiumPriceHelper;
import app.dorlavia.database.DatabaseManager;
import app.model.Price;

import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Acesso ao bd da tabela Preços
 */
public class PriceDao {

    public Context context;

    public PriceDao(Context context) {
        this.context = context;
    }

    /**
     * Appends one row per price without clearing the table first; deleteAllPrices does that. An
     * exception stops the loop and is only printed, so prices already inserted stay and later ones
     * are skipped.
     */
    public void savePrices(List<Price> prices) {
        try {
            SQLiteDatabase database = getDatabase();
            for (Price price : prices) {
                if (price.sku.equals("premium_week") || price.sku.equals("premium_week_no_trial")) {
                    PremiumPriceHelper.setPremiumWeekPrice(context, price.price);
                }

                ContentValues values = new ContentValues();
                values.put("sku", price.sku);
                values.put("price", price.price);
                database.insert("prices", null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
    }

    public void closeDatabase() {
        DatabaseManager.getInstance(context).release();
    }

    public void deleteAllPrices() {
        try {
            getDatabase().execSQL("delete from prices");

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
    }

    public final SQLiteDatabase getDatabase() {
        return DatabaseManager.getInstance(context).open();
    }

    /**
     * Returns the trimmed price of the first row with this sku, or null when none exists.
     * String.valueOf turns a null sku into the text "null". Exceptions are not caught.
     */
    public String getPrice(String sku) {
        String price = null;
        Cursor cursor = null;
        try {

            cursor = getDatabase().query("prices",
                    null,
                    "sku=?",
                    new String[]{String.valueOf(sku)},
                    null,
                    null,
                    null);

            if (cursor.moveToNext()) {
                price = cursor.getString(cursor.getColumnIndex("price")).trim();
            }
        } finally {
            closeDatabase();
            if (cursor != null) {
                cursor.close();
            }
        }
        return price;
    }
}
