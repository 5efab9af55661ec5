package app.model;

/**
 * One age choice of the age picker: a drawable, a label and whether it is the chosen one.
 */
public class AgeItem {

    public int icon;
    public String name;
    public boolean selected;

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
