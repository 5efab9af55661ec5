/*
 * Reads and writes rows of the categories table and fills each Category with texts looked up by
 * its id through LinkOpener.getStringByName. Queries map rows with readCategory. They then replace
 * name and description, and in the list queries the sku as well, using keys built from the
 * category id. A price comes from PriceDao only when that SKU is non-empty. Writes go through
 * toContentValues, and each database access pairs getDatabase with releaseHelper in a finally
 * block.
 */
package app.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.dorlavia.database.BaseDao;

import app.model.Category;

import java.util.ArrayList;

import net.milanex.charadesapp.util.LinkOpener;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class CategoriesDao extends BaseDao<Category> {

    public CategoriesDao(Context context){
        super(context);
    }

    /**
     * Removes the row whose _id equals id; an id with no row deletes nothing.
     */
    @Override
    public void delete(int id) {

        try {
            SQLiteDatabase database = getDatabase();
            database.delete("categories", "_id=?", new String[]{String.valueOf(id)});
        } finally {
            releaseHelper();
        }
    }

    @Override
    public Category get(int id) {
        Category result = null;
     Cursor cursor = null;
        try {
            // The left join on prices keeps categories that have no price row, and only the
            // categories columns are selected; "order" is quoted because ORDER is an SQL keyword.
            cursor = getDatabase().query("categories as categories " +
                            "left join prices as pr on categories.sku = pr.sku",
                    new String[]{"categories.*"},
                    "_id=?",
                    new String[]{String.valueOf(id)},
                    null, null, "\"order\" asc");
            // Only the first row is read; with no match the result stays null and null is
            // returned.
            if(cursor.moveToNext()){
                result = readCategory(cursor, "");

            }
            if(result != null){
                // For id 7 the keys are "category_name_7" and "category_desc_7", so the name and
                // description come from these lookups, not from the table.
                result.name = LinkOpener.getStringByName(context, "category_name_" + result.id);
                result.description = LinkOpener.getStringByName(context, "category_desc_" + result.id);
            }
        } finally {
            releaseHelper();
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    public ArrayList<Category> getCategoriesByLang(String language) {
        PriceDao priceDao = new PriceDao(context);
        ArrayList<Category> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Rows tagged with the requested language and rows tagged "all" are both returned,
            // sorted by the "order" column.
            cursor = getDatabase().query("categories", null, "lang=? or lang=?", new String[] {language, "all"}, null, null, "\"order\"");
            while(cursor.moveToNext()){
                list.add(readCategory(cursor, ""));
            }
            if(!list.isEmpty()){
                for(Category category: list){
                    category.name = LinkOpener.getStringByName(context, "category_name_" + category.id);
                    category.description = LinkOpener.getStringByName(context, "category_desc_" + category.id);
                    // The sku read from the row is overwritten by the looked-up string, so only
                    // that string decides whether a price is fetched.
                    category.sku = LinkOpener.getStringByName(context, "category_sku_" + category.id);
                    if(category.sku == null || category.sku.isEmpty() ){
                        continue;
                    }
                    category.price = priceDao.getPrice(category.sku);
                }
            }
        } finally {
            releaseHelper();
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;

    }

    public ArrayList<Category> getCategoriesByCharade(int charadeId) {
        PriceDao priceDao = new PriceDao(context);
        ArrayList<Category> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Only categories with lang "all" that are linked to the charade through
            // categories_dorlavia are returned.
            cursor = getDatabase().query(" categories as category "+
                            " inner join categories_dorlavia as dorlavia_categories " +
                            " on category._id = dorlavia_categories.category_id ",
                    null, "lang=? and dorlavia_categories.charade_id=?",
                    new String[] {"all", String.valueOf(charadeId)}, null, null, "\"order\"");
            while(cursor.moveToNext()){
                list.add(readCategory(cursor, ""));
            }
            if(!list.isEmpty()){
                for(Category category: list){
                    category.name = LinkOpener.getStringByName(context, "category_name_" + category.id);
                    category.description = LinkOpener.getStringByName(context, "category_desc_" + category.id);
                    category.sku = LinkOpener.getStringByName(context, "category_sku_" + category.id);
                    if(category.sku == null || category.sku.isEmpty() ){
                        continue;
                    }
                    category.price = priceDao.getPrice(category.sku);
                }
            }
        } finally {
            releaseHelper();
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    // prefix is prepended to each column name when reading the row
    public final Category readCategory(Cursor cursor, String prefix){
        // Only _id, lang, type, sku and image are read; name, description and price are left to
        // the caller. With prefix "c_" the id column read is "c__id".
        Category category = new Category();
        category.id = cursor.getInt(cursor.getColumnIndex(prefix + "_id"));
        category.language = cursor.getString(cursor.getColumnIndex(prefix + "lang"));
        category.type = cursor.getString(cursor.getColumnIndex(prefix + "type"));
        category.sku = cursor.getString(cursor.getColumnIndex(prefix + "sku"));
        category.imageResource = cursor.getString(cursor.getColumnIndex(prefix + "image"));
        return category;
    }

    public final ContentValues toContentValues(Category category){
        ContentValues contentValues = new ContentValues();
        // _id, name, description and lang are always put, even when null, so an update writes null
        // into those columns.
        contentValues.put("_id", category.id);
        contentValues.put("name", category.name);
        contentValues.put("description", category.description);
        contentValues.put("lang", category.language);
        // type, sku and image are put only when non-null, so an update keeps their stored values
        // and an insert leaves them to the column defaults.
        if(category.type != null){
            contentValues.put("type", category.type);
        }
        if(category.sku != null){
            contentValues.put("sku", category.sku);
        }
        if(category.imageResource != null){
            contentValues.put("image", category.imageResource);
        }
        return contentValues;
    }

    public ArrayList<String> getCategorySkus(){
        ArrayList<String> result = new ArrayList<>();
        // Passing "all" makes both placeholders "all", so only categories tagged "all" are
        // considered.
        ArrayList<Category> categories = getCategoriesByLang("all");
        if(categories == null || categories.isEmpty()){
            return result;
        }
        for(Category category: categories){
            // The sku is looked up again by id even though getCategoriesByLang already set it;
            // null or empty strings are skipped.
            String sku = LinkOpener.getStringByName(context, "category_sku_" + category.id);
            if(sku == null || sku.isEmpty()){
                continue;
            }
            result.add(sku);
        }
        return result;
    }



    @Override
    public int insert(Category data) {
        long result;
        // A null category gives -1 without touching the database.
        if(data == null){
            return -1;
        }
        try {
            SQLiteDatabase database = getDatabase();

            result = database.insert("categories", null, toContentValues(data));


        } finally {
            releaseHelper();
        }

        // The long row id is narrowed by the cast and passes through unchanged only while it fits
        // in int range.
        return (int)result;
    }

    @Override
    public void update(Category data) {
        if(data == null){
            return ;
        }
        try {
            SQLiteDatabase database = getDatabase();
            // The row is matched by data.id; with no matching row nothing changes and no error is
            // raised.
            database.update("categories", toContentValues(data), "_id=?", new String[]{String.valueOf(data.id)});

        } finally {
            releaseHelper();
        }
    }
}
