/*
 * Stores the SKUs of bought items in the bought_items table and answers whether a given SKU is
 * recorded. Each public method opens the database through DatabaseManager.getInstance(context)
 * with getDatabase and calls releaseHelper in a finally block, so the release happens on both
 * success and failure. Callers need nothing beyond a Context.
 */
package app.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.dorlavia.database.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class BoughtItemsDao {

    public Context context;

    public BoughtItemsDao(Context context){
        this.context = context;
    }

    public void releaseHelper(){
        DatabaseManager.getInstance(context).release();
    }

    public void deleteAll(){
        try{
            SQLiteDatabase database = getDatabase();
            database.execSQL("delete from bought_items");
        }finally {
            releaseHelper();
        }
    }

    public SQLiteDatabase getDatabase(){
        return DatabaseManager.getInstance(context).open();
    }



    /**
     * Grouping by sku collapses duplicate rows, so each SKU appears once; null and empty values
     * are skipped.
     */
    public ArrayList<String> getAllSkus(){
        ArrayList<String> response = new ArrayList<>();
        Cursor cursor = null;

        try {
            cursor = getDatabase().query("bought_items",
                    new String[]{"sku"},
                    null,
                    null,
                    "sku", null, null);
            while(cursor.moveToNext()){
                String sku = cursor.getString(cursor.getColumnIndex("sku"));
                if(sku == null || sku.isEmpty()){
                    continue;
                }
                response.add(sku);
            }
        }finally {
            releaseHelper();
            if(cursor != null){
                cursor.close();
            }
        }

        return response;
    }



    public boolean isBought(String sku){
        Cursor cursor = null;

        try {
            // A null SKU is looked up as the empty string instead of being passed as a null bound
            // argument.
            if(sku == null){
                sku = "";
            }
            cursor = getDatabase().query("bought_items",
                    null,
                    "sku = ?",
                    new String[]{sku},
                    null, null, null);
            // One matching row is enough for true; the number of matches is not checked.
            if(cursor.moveToNext()){
                return true;
            }
        }finally {
            releaseHelper();
            if(cursor != null){
                cursor.close();
            }
        }


        return false;
    }

    public void addSku(String sku){
        try {
            ContentValues values = new ContentValues();
            values.put("sku", sku);
            getDatabase().insert("bought_items", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            releaseHelper();
        }
    }

    public void addSkus(List<String> skus) {
        try {

            SQLiteDatabase database = getDatabase();
            // No transaction wraps the loop, so each insert stands alone; an exception, including
            // one from a null list, stops the remaining inserts and is only printed.
            for (String sku : skus) {
                ContentValues values = new ContentValues();
                values.put("sku", sku);
                database.insert("bought_items", null, values);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            releaseHelper();
        }
    }

}
