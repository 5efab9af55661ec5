package app.model;

/**
 * One counter of the statistics screen (table statistics, rows 1 to 5). name and icon are
 * resource names; displayValue is the counter as the screen shows it.
 */
public class Statistic {

    public int id;
    public String name;
    public String icon;
    public int intValue;
    public String obs;
    public String displayValue;

    public Statistic() {
    }

    public Statistic(int id, int intValue) {
        this.id = id;
        this.intValue = intValue;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
