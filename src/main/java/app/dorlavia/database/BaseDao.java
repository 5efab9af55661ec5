package app.dorlavia.database;

import android.content.Context;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Base of the DAOs. Each operation opens the shared database through DatabaseManager with
 * getDatabase and gives it back with one of the release methods, once for each open.
 * Subclasses use either the delete/get or the deleteById/findById pair.
 */
public abstract class BaseDao<T> {

    public Context context;

    public BaseDao(Context context) {
        this.context = context;
    }

    public SQLiteDatabase getDatabase() {
        return DatabaseManager.getInstance(context).open();
    }

    public void release() {
        DatabaseManager.getInstance(context).release();
    }

    public void closeDatabase() {
        release();
    }

    public void releaseHelper() {
        release();
    }

    public abstract int insert(T model);

    public abstract void update(T model);

    public void delete(int id) {
    }

    public T get(int id) {
        return null;
    }

    public void deleteById(int id) {
    }

    public T findById(int id) {
        return null;
    }
}
