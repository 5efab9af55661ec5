/*
 * Writes and reads game history through GameHistoryDao. Inserts run either on the calling thread
 * (saveItem) or on a new thread per call (saveItemAsync). seedDefaultObjects uses saveItemAsync to
 * insert sample rows dated today, yesterday and 29 days back. One loader clears all history and
 * sends the deleted count under code 80; the other sends day-grouped history under code 79.
 */
package app.bridge;

import android.content.Context;

import app.base.BackgroundTaskBase;

import app.model.GameHistory;
import app.model.GameHistoryDay;

import app.dao.GameHistoryDao;

import app.navigation.Navigator;

import java.util.Calendar;
import java.util.List;

import net.milanex.charadesapp.util.DateUtils;

public class ObjectPresenter extends BackgroundTaskBase {

    public ObjectPresenter(Context context,
                           Navigator navigator) {
        super(context, navigator);
    }

    /**
     * Runs the insert on the calling thread.
     */
    public static void saveItem(Context context, GameHistory historyItem) {
        GameHistoryDao dao = new GameHistoryDao(context);
        dao.insert(historyItem);
    }

    public void saveItemAsync(Context context, GameHistory historyItem) {
        // Each call starts its own thread, so rows from several calls may be inserted in any
        // order.
        new Thread(() -> {
            GameHistoryDao dao = new GameHistoryDao(context);
            dao.insert(historyItem);
        }).start();
    }

    // Seeds sample game history entries
    public static void seedDefaultObjects(Context context) {

        // ontem
        Calendar calendar29 = DateUtils.getStartOfToday();
        calendar29.add(Calendar.DAY_OF_MONTH, -1);

        // 29 dias atrás
        Calendar calendar30 = DateUtils.getStartOfToday();
        calendar30.add(Calendar.DAY_OF_MONTH, -29);

        // A null navigator is enough here, because saveItemAsync uses only the context it is
        // given.
        ObjectPresenter presenter = new ObjectPresenter(context, null);
        // The date uses the pattern yyyy-MM-dd'T'HH:mm:ss; three identical rows are inserted for
        // 29 days back.
        presenter.saveItemAsync(context, new GameHistory("Objetos", 12, 5, DateUtils.formatCalendar(calendar30, "yyyy-MM-dd'T'HH:mm:ss")));
        presenter.saveItemAsync(context, new GameHistory("Objetos", 12, 5, DateUtils.formatCalendar(calendar30, "yyyy-MM-dd'T'HH:mm:ss")));
        presenter.saveItemAsync(context, new GameHistory("Objetos", 12, 5, DateUtils.formatCalendar(calendar30, "yyyy-MM-dd'T'HH:mm:ss")));

        // ONTEM
        presenter.saveItemAsync(context, new GameHistory("Objetos", 12, 5, DateUtils.formatCalendar(calendar29, "yyyy-MM-dd'T'HH:mm:ss")));
        presenter.saveItemAsync(context, new GameHistory("Objetos", 12, 5, DateUtils.formatCalendar(calendar29, "yyyy-MM-dd'T'HH:mm:ss")));
        presenter.saveItemAsync(context, new GameHistory("Objetos", 12, 5, DateUtils.formatCalendar(calendar29, "yyyy-MM-dd'T'HH:mm:ss")));

        // Four rows dated at the start of today, under three labels.
        presenter.saveItemAsync(context, new GameHistory("Animais", 10, 5, DateUtils.getStartOfTodayDateTime()));
        presenter.saveItemAsync(context, new GameHistory("Famosos", 6, 4, DateUtils.getStartOfTodayDateTime()));
        presenter.saveItemAsync(context, new GameHistory("Animais", 12, 7, DateUtils.getStartOfTodayDateTime()));
        presenter.saveItemAsync(context, new GameHistory("Animais", 10, 8, DateUtils.getStartOfTodayDateTime()));
    }

    /**
     * Deletes all stored history instead of loading it, and reports the number of deleted rows
     * under code 80 with a true flag.
     */
    public void loadRecentObjects() {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                GameHistoryDao gameHistoryDao = new GameHistoryDao(context);
                int deletedCount = gameHistoryDao.deleteAll();

                sendToParent(80, true, deletedCount);
            }
        });
    }

    /**
     * Reads history already grouped by day through getHistoryGroups and reports it under code 79.
     */
    public void loadFavoriteObjects() {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                GameHistoryDao gameHistoryDao = new GameHistoryDao(context);
                List<GameHistoryDay> historyList = gameHistoryDao.getHistoryGroups();

                sendToParent(79, true, historyList);
            }
        });
    }

}
