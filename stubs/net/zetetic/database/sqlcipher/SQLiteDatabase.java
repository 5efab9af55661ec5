/*
 * Stand-in for net.zetetic.database.sqlcipher.SQLiteDatabase of SQLCipher for Android, whose
 * native library can't load on the JVM. It hands every call on to Android's
 * android.database.sqlite.SQLiteDatabase and opens plain (unencrypted) SQLite files, as SQLCipher
 * does with an empty key. A non-empty key can't open a plain file, so it is refused as SQLCipher
 * refuses it. Only the members the app calls are here.
 */
package net.zetetic.database.sqlcipher;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

public class SQLiteDatabase {

    /**
     * Creates cursors; the app passes none.
     */
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * flags are Android's (0 read-write, 1 read-only). A missing file throws
     * SQLiteCantOpenDatabaseException unless CREATE_IF_NECESSARY is set. The hook is not run.
     */
    public static SQLiteDatabase openDatabase(String path, byte[] password, CursorFactory factory, int flags,
                                              SQLiteDatabaseHook databaseHook) {
        android.database.sqlite.SQLiteDatabase database =
                android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags);
        if (password != null && password.length > 0) {
            database.close();
            throw new SQLiteException("file is not a database (code 26 SQLITE_NOTADB)");
        }
        return new SQLiteDatabase(database);
    }

    public void close() {
        database.close();
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy, String limit) {
        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return database.insert(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
