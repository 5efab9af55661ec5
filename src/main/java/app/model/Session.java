package app.model;

import java.util.Calendar;

import net.milanex.charadesapp.util.DateUtils;

/**
 * A stretch of play time (table session). seconds holds the time passed in as the timestamp, in
 * the unit AppSettings compares the sum with; date is when the session was recorded, in the
 * pattern the cleanup of old sessions compares with.
 */
public class Session {

    public int id;
    public String date;
    public String name;
    public long seconds;
    public int totalWords;
    public int rightAnswers;

    public Session() {
    }

    public Session(long timestamp) {
        this.date = DateUtils.formatCalendarPt("yyyy-MM-dd'T'HH:mm:ss", Calendar.getInstance());
        this.seconds = timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.seconds = timestamp;
    }

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public long getSeconds() {
        return seconds;
    }

    public int getTotalWords() {
        return totalWords;
    }

    public int getRightAnswers() {
        return rightAnswers;
    }
}
