/*
 * Groups history rounds under one date string, as one section of a day-by-day list.
 */
package app.model;

import java.util.List;

/**
 * The rounds that share one date.
 */
public class GameHistoryDay {

    public String date;
    public List<GameHistory> items;

    /**
     * Keeps the given list itself, not a copy.
     */
    public GameHistoryDay(String date, List<GameHistory> items) {
        this.date = date;
        this.items = items;
    }

    public String getDate() {
        return date;
    }

    public List<GameHistory> getItems() {
        return items;
    }
}
