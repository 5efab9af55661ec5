/*
 * Applies the given mapper to the character at an index of the text.
 */
package text;

import functions.Mapper;

public final class CharAtMapper {
    public static Object mapCharAt(CharSequence text, int index, Mapper mapper) {
        return mapper.map(text.charAt(index));
    }
}
