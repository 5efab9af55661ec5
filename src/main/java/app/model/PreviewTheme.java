package app.model;

/**
 * Records when a theme (by its themes._id) was tried out (table preview_themes).
 */
public class PreviewTheme {

    public int id;
    public int themeId;
    public String date;

    public PreviewTheme() {
    }

    public PreviewTheme(int themeId, String date) {
        this.themeId = themeId;
        this.date = date;
    }

    public int getThemeId() {
        return themeId;
    }

    public String getDate() {
        return date;
    }
}
