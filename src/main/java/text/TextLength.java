/*
 * Returns the text's length after running NullChecks on the text and on the mapper, each under its
 * own name.
 */
package text;

import checks.NullChecks;

import functions.Mapper;

public final class TextLength {
    public static int checkedLength(CharSequence text, String name, Mapper ignored, String ignored2) {
        NullChecks.checkParameter(text, name);
        NullChecks.checkParameter(ignored, ignored2);
        return text.length();
    }
}
