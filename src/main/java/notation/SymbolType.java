package notation;

import annotations.Experimental;
import annotations.Portable;

/**
 * Kind of a node in an encoded trie, identified by the character that ends the node.
 * Each type has a primary and a secondary terminating character.
 */
@Experimental
@Portable
public enum SymbolType {

    PRIVATE(':', ','),

    REGISTRY('!', '?');


    public final char primaryChar, secondaryChar;

    SymbolType(char conventionalChar, char alternativeChar) {
        this.primaryChar = conventionalChar;
        this.secondaryChar = alternativeChar;
    }

    /**
     * Returns a new array on every call, so callers may change it freely.
     */
    public static SymbolType[] allTypes() {
        return new SymbolType[]{PRIVATE, REGISTRY};
    }

    /**
     * Either the primary or the secondary character selects the type. Any other character, '&'
     * included, throws IllegalArgumentException.
     */
    public static SymbolType fromChar(char symbolChar) {
        for (SymbolType type : values()) {
            if (type.primaryChar == symbolChar || type.secondaryChar == symbolChar)
                return type;
        }
        throw new IllegalArgumentException("No enum corresponding to given code: " + symbolChar);
    }

    public char getPrimaryChar() {
        return primaryChar;
    }

    public char getSecondaryChar() {
        return secondaryChar;
    }

}
