package app.model;

/**
 * One app theme (table themes). sku is the key the selected theme is saved under; name is the
 * display name resolved from the sku.
 */
public class Theme {

    public int id;
    public int themeId;
    public String icon;
    public String sku;
    public String price;
    public boolean bought;
    public boolean isNew;
    public String name;

    public int getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public boolean getBought() {
        return bought;
    }

    public String getName() {
        return name;
    }
}
