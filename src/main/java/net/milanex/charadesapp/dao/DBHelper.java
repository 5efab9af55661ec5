/*
 * Creates the "charadesapp" database through SQLiteOpenHelper. onCreate and onUpgrade run the same
 * three steps: the options table with its single settings row, one charade table per language
 * seeded by the Insert classes, and the custom table. onUpgrade first drops options and the
 * language tables, so those are rebuilt from seed data.
 */
package net.milanex.charadesapp.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import net.milanex.charadesapp.auxilar.GameSettings;
import net.milanex.charadesapp.dao.Insertion.InsertDorlaviaEn;
import net.milanex.charadesapp.dao.Insertion.InsertDorlaviaEs;
import net.milanex.charadesapp.dao.Insertion.InsertDorlaviaPt;

public class DBHelper extends SQLiteOpenHelper {
    
    private static String NOME_BANCO = "charadesapp";
    /**
     * Raising this number makes existing installs run onUpgrade on next open, which reseeds
     * options and the language tables.
     */
    private static int VERSAO_BANCO = 19;
    
    public static String TABLE_CUSTOM = "customcharades";
    
    /**
     * Drives both the drops in onUpgrade and the creates in addTables, so the two stay in step.
     */
    String[] tableNames = {CharadeDAO.TABLE_ENGLISH, CharadeDAO.TABLE_PORTUGUESE, 
        CharadeDAO.TABLE_SPANISH};
    
    public DBHelper(Context context) {
        super(context, NOME_BANCO, null, VERSAO_BANCO);
    }
    
    @Override
    public void onCreate(SQLiteDatabase db) {
        createOptions(db);
        addTables(db);
        addCustomTable(db);
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards the options row and all language tables, resetting settings and
        // favorites to seed values. The custom table is not dropped, and addCustomTable uses IF
        // NOT EXISTS, so user dorlavia survive.
        String sql = "DROP TABLE IF EXISTS options";
        db.execSQL(sql);
        for (int i = 0; i < tableNames.length; i++) {
            sql = "DROP TABLE IF EXISTS " + tableNames[i];
            db.execSQL(sql);
        }
        createOptions(db);
        addTables(db);
        addCustomTable(db);
    }
    
    private void createOptions(SQLiteDatabase db) {
        String sql = "CREATE TABLE options (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                + "matchtime INTEGER NOT NULL,incrementtime INTEGER NOT NULL,"
                + "audioenabled INTEGER NOT NULL,vibrationenabled INTEGER NOT NULL,"
                + "premium INTEGER NOT NULL,tutorial INTEGER NOT NULL);";
        db.execSQL(sql);
	
        GameSettings.checkLanguage();
        
        // Populate the base
        sql = "INSERT INTO options (_id, matchtime, incrementtime, audioenabled, "
                + "vibrationenabled, premium, tutorial) VALUES (1, 90, 0, 1, "
                + "1, 0, 1);";
	// Seeds the one row with _id 1 that OptionsDAO updates by id: 90 match time, 0 increment,
	// audio and vibration on, premium off, tutorial on.
	db.execSQL(sql);
        }
    
    private void addTables(SQLiteDatabase db) {
        for (int i = 0; i < tableNames.length; i++) {
            // Plain CREATE TABLE, so it succeeds only after the drop in onUpgrade or on a fresh
            // database. desc and tip are NOT NULL here; items may be null.
            String sql = "CREATE TABLE " + tableNames[i] + " (_id INTEGER NOT NULL PRIMARY KEY "
                    + "AUTOINCREMENT,icon INTEGER NOT NULL,"
                    + "favorite INTEGER NOT NULL,price INTEGER NOT NULL,"
                    + "name TEXT NOT NULL,desc TEXT NOT NULL,"
                    + "category TEXT NOT NULL,tip TEXT NOT NULL,items TEXT);";
            db.execSQL(sql);
        }
        
        // Add all from insert classes
        InsertDorlaviaEn.implementList(db);
        // Each Insert class receives the same db handle that the helper is creating or upgrading.
        InsertDorlaviaPt.implementList(db);
        InsertDorlaviaEs.implementList(db);
    }
    
    private void addCustomTable(SQLiteDatabase db) {
        // Unlike the language tables, tip may be null here.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_CUSTOM
                + " (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                + "icon INTEGER NOT NULL,favorite INTEGER NOT NULL,"
                + "price INTEGER NOT NULL,name TEXT NOT NULL,"
                + "desc TEXT NOT NULL,category TEXT NOT NULL,"
                + "tip TEXT,items TEXT);";
        db.execSQL(sql);
    }
}
