package app.model;

import java.util.List;

/**
 * A category together with its decks: one row of the main screen.
 */
public class CategoryGroup {

    public Category info;
    public List<Charade> dorlavia;

    public CategoryGroup(Category info, List<Charade> dorlavia) {
        this.info = info;
        this.dorlavia = dorlavia;
    }
}
