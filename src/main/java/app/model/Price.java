package app.model;

/**
 * The store's formatted price of one product (table prices).
 */
public class Price {

    public String sku;
    public String price;

    public Price(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }
}
