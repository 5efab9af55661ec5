package app.model;

import java.io.Serializable;

/**
 * One card of a deck (table words). used counts how often the card was played; null means the
 * row keeps the table's default.
 */
public class Word implements Serializable {

    public int id;
    public String word;
    public Integer used;

    public Word() {
    }

    public Word(String word) {
        this.word = word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
