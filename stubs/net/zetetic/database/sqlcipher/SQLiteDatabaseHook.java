/*
 * Stand-in for net.zetetic.database.sqlcipher.SQLiteDatabaseHook of SQLCipher for Android, whose
 * native library can't load on the JVM (see SQLiteDatabase in this package). The app only passes
 * hooks around (always null) and calls none of their methods, so none are declared.
 */
package net.zetetic.database.sqlcipher;

public interface SQLiteDatabaseHook {
}
