/*
 * Shares one database connection among callers by counting them. Each open call increments the
 * count, each release decrements it, and the connection opens on the first open and closes when
 * the count returns to zero. One manager and its helper are kept in static fields.
 */
package app.dorlavia.database;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

public class DatabaseManager
{
    public static DatabaseManager instance;
    public static DatabaseHelper helper;

    public AtomicInteger openCount = new AtomicInteger();
    public SQLiteDatabase database;

    synchronized public static DatabaseManager getInstance(Context context)
    {
        if (null == instance)
        {
            initialize(new DatabaseHelper(context));
        }
        return instance;
    }

    /**
     * Only the first call takes effect; any later helper is ignored.
     */
    synchronized public static void initialize(DatabaseHelper _helper)
    {
        if (null == instance)
        {
            instance = new DatabaseManager();
            helper = _helper;
        }
    }

    synchronized public SQLiteDatabase open()
    {
        return openInternal(true, null);
    }

    synchronized public SQLiteDatabase openWithHook(SQLiteDatabaseHook _hook)
    {
        return openInternal(true, _hook);
    }

    synchronized public SQLiteDatabase openWithMode(boolean _encrypt)
    {
        return openInternal(_encrypt, null);
    }

    // The database is opened on the first request and closed when the last user releases it
    public synchronized SQLiteDatabase openInternal(boolean _encrypt, SQLiteDatabaseHook _hook)
    {
        // Later callers receive the handle that is already open, so their _encrypt and _hook
        // arguments have no effect until the count drops back to zero.
        if (openCount.incrementAndGet() == 1)
        {
            database = helper.openDatabase(_encrypt, _hook);
        }
        return database;
    }

    synchronized public void release()
    {
        // The field keeps the closed handle, and the next open replaces it because the count is
        // back to 1.
        if (openCount.decrementAndGet() == 0 && database != null)
        {
            database.close();
        }
    }
}
