/*
 * Stores numbered integer counters through StatisticDao under fixed ids 1 to 5. It offers static
 * get, set and increment helpers, plus a background report of every statistic. Each helper opens
 * its own StatisticDao on the given context, so callers share state only through the stored
 * values.
 */
package app.bridge;

import android.content.Context;

import app.base.BackgroundTaskBase;

import app.navigation.Navigator;

import app.dao.StatisticDao;

public class CounterModule extends BackgroundTaskBase {

    /**
     * Reset value for counter 5 in resetCounters. Nothing here limits any counter to this value.
     */
    public static int MAX_INT_COUNT = 99999;
    public static long MAX_LONG_COUNT = 999999999L;

    public CounterModule(Context context, Navigator navigator) {
        super(context, navigator);
    }

    /**
     * Reads every statistic on a background thread and sends the list with code 68 and a true
     * flag.
     */
    public void reportCounters() {

        BackgroundTaskBase.runInBackground(new Runnable() {
            @Override
            public void run( ) {
                StatisticDao statisticDao = new StatisticDao(context);
                sendToParent(68, true, statisticDao.getAll());
            }

        });
    }

    /**
     * Counter 5 restarts at MAX_INT_COUNT (99999), while counters 1 to 4 restart at 0.
     */
    public static void resetCounters(Context context) {

        setCounter(context, 4, 0);
        setCounter(context, 5, MAX_INT_COUNT);
        setOpenCount(context, 0);
        setMatchCount(context, 0);
        setCounter(context, 3, 0);
    }

    public static void incrementOpenCount(Context context) {

        incrementCounter(context, 1, 1);
    }

    public static int getOpenCount(Context context) {

        return getCounter(context, 1);
    }

    public static void setOpenCount(Context context, int newOpenCount) {

        setCounter(context, 1, newOpenCount);
    }

    public static void incrementMatchCount(Context context, int addedValue) {

        incrementCounter(context, 2, addedValue);
    }

    public static int getMatchCount(Context context) {

        return getCounter(context, 2);
    }

    public static void setMatchCount(Context context, int newMatchCount) {

        setCounter(context, 2, newMatchCount);
    }

    public static void incrementThirdCounter(Context context, int addedValue) {

        incrementCounter(context, 3, addedValue);
    }

    public static int getThirdCounter(Context context) {

        return getCounter(context, 3);
    }

    public static void setThirdCounter(Context context, int newCount) {

        setCounter(context, 3, newCount);
    }

    public static int getFourthCounter(Context context) {

        return getCounter(context, 4);
    }

    public static void setFourthCounter(Context context, int newCount) {

        setCounter(context, 4, newCount);
    }

    public static int getFifthCounter(Context context) {

        return getCounter(context, 5);
    }

    public static void setFifthCounter(Context context, int newCount) {

        setCounter(context, 5, newCount);
    }

    /**
     * Assumes a stored row exists for countID, because the findById result is used directly.
     */
    public static int getCounter(Context context, int countID) {

        StatisticDao statisticDao = new StatisticDao(context);
        return statisticDao.findById(countID).getIntValue();
    }

    public static void setCounter(Context context, int countID, int newValue) {

        StatisticDao statisticDao = new StatisticDao(context);
        statisticDao.saveValue(countID, newValue);
    }

    /**
     * Reads the value, then writes the new one through two separate DAO calls. For example,
     * counter 2 at 7 with addedValue 3 stores 10. A negative addedValue decrements. No limit is
     * applied, and int addition wraps past Integer.MAX_VALUE.
     */
    public static void incrementCounter(Context context, int countID, int addedValue) {

        int currentValue = getCounter(context, countID);
        currentValue += addedValue;

        setCounter(context, countID, currentValue);
    }
}
