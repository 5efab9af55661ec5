package app.model;

/**
 * A country offered on first start, built from a Locale.
 */
public class Country {

    public String languageCode;
    public String languageName;
    public String countryName;
    public String countryCode;

    public Country(String languageCode, String languageName, String countryName, String countryCode) {
        this.languageCode = languageCode;
        this.languageName = languageName;
        this.countryName = countryName;
        this.countryCode = countryCode;
    }
}
