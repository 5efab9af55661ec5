/*
 * Holds one finished round as plain fields with getters and setters, so it can be written to the
 * history table and read back from it.
 */
package app.model;

/**
 * One finished round (table game_history). date uses the pattern yyyy-MM-dd'T'HH:mm:ss.
 */
public class GameHistory {

    /**
     * The row id, which stays 0 until setId gives it one.
     */
    public int id;
    public String charadeName;
    public String date;
    public int totalWords;
    public int correctWords;
    public int status;

    public GameHistory() {
    }

    /**
     * Leaves id and status at 0, so a round built here has no row id until setId is called.
     */
    public GameHistory(String charadeName, int totalWords, int correctWords, String date) {
        this.charadeName = charadeName;
        this.totalWords = totalWords;
        this.correctWords = correctWords;
        this.date = date;
    }

    public String getCharadeName() {
        return charadeName;
    }

    public void setCharadeName(String charadeName) {
        this.charadeName = charadeName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTotalWords() {
        return totalWords;
    }

    public void setTotalWords(int totalWords) {
        this.totalWords = totalWords;
    }

    public int getCorrectWords() {
        return correctWords;
    }

    public void setCorrectWords(int correctWords) {
        this.correctWords = correctWords;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * status has no getter; it is read through the public field.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
