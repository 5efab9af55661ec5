/*
 * Mapper that casts its input to String, checks it with NullChecks and returns it unchanged.
 */
package text;

import checks.NullChecks;

import functions.Mapper;

public final class LineIdentity implements Mapper {
    @Override
    public final Object map(Object value) {
        String line = (String) value;
        NullChecks.checkParameter(line, "line");
        return line;
    }
}
