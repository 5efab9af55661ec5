package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Another game that the app advertises, shown in the languages it lists.
 */
public class PromotedGame {

    public String title;
    public String categoryName;
    public int iconResId;
    public String packageName;
    public boolean highlighted;
    public List<String> languages = new ArrayList<>();

    public PromotedGame addLanguage(String language) {
        languages.add(language);
        return this;
    }

    public boolean supportsLanguage(String language) {
        return languages.contains(language);
    }
}
