/*
 * Reads the languages table; this class only queries it, and its insert, update, delete and get
 * overrides do nothing and return 0 or null. getLanguages returns every row sorted by name.
 * getByCode returns the first row with a matching cod, or null when none matches.
 */
package app.dao;

import android.content.Context;
import android.database.Cursor;

import app.dorlavia.database.BaseDao;
import app.model.LanguageItem;

import java.util.ArrayList;
import java.util.List;

public class LanguageDao extends BaseDao<LanguageItem> {

    public LanguageDao(Context context) {
        super(context);
    }

    @Override
    public int insert(LanguageItem model) {
        return 0;
    }

    @Override
    public void update(LanguageItem model) {
        
    }

    @Override
    public void delete(int charadeId) {
        
    }

    @Override
    public LanguageItem get(int charadeId) {
        return null;
    }

    public List<LanguageItem> getLanguages() {
        Cursor cursor = null;
        List<LanguageItem> languages = new ArrayList<>();
        try {
            // Values are copied exactly as stored, without trimming.
            cursor = getDatabase().query("languages", null, null, null, null, null, "name ASC");
            while (cursor.moveToNext()) {
                LanguageItem language = new LanguageItem();
                language.code = cursor.getString(cursor.getColumnIndex("cod"));
                language.name = cursor.getString(cursor.getColumnIndex("name"));
                language.portugueseName = cursor.getString(cursor.getColumnIndex("portuguese_name"));
                languages.add(language);
            }
        } finally {
            closeDatabase();
            if (cursor != null) {
                cursor.close();
            }
        }

        return languages;
    }

    /**
     * Unlike getLanguages, every value is trimmed here. String.valueOf turns a null code into the
     * text "null", which is then bound as the code.
     */
    public LanguageItem getByCode(String code) {
        Cursor cursor = null;
        LanguageItem language = null;
        try {
            cursor = getDatabase().query("languages", null, "cod=?",
                    new String[]{String.valueOf(code)}, null, null, null);
            if (cursor.moveToNext()) {
                language = new LanguageItem();
                language.code = cursor.getString(cursor.getColumnIndex("cod")).trim();
                language.name = cursor.getString(cursor.getColumnIndex("name")).trim();
                language.portugueseName = cursor.getString(cursor.getColumnIndex("portuguese_name")).trim();
            }
        } finally {
            closeDatabase();
            if (cursor != null) {
                cursor.close();
            }
        }

        return language;
    }
}
