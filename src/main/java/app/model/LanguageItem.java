package app.model;

/**
 * One row of the languages table: the lower-case code, the language's own name and its name in
 * Portuguese.
 */
public class LanguageItem {

    public String code;
    public String name;
    public String portugueseName;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Codes of the languages a promoted game can list.
     */
    public static class LanguageCode {
        public static final String en = "en";
        public static final String pt = "pt";
        public static final String es = "es";
        public static final String fr = "fr";
        public static final String it = "it";
        public static final String in = "in";
        public static final String ms = "ms";
    }
}
