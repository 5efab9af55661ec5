/*
 * Parses a compact text encoding of a trie into key and SymbolType pairs, which are collected
 * through j3_2.b() and returned by builder.d(). Each call to parseSegment reads one label up to a
 * terminator (& ? ! : ,), pushes the reversed label on a stack and recurses into its children. A
 * key is the stack joined from the top, so it is the reversed path.
 */
package notation;

import annotations.Portable;

import com.google.common.collect.j3_2;

import text.Joiner;

import java.util.ArrayDeque;
import java.util.Deque;

@Portable
public final class NotationParser {

    public static final Joiner joiner = new Joiner("");

    /**
     * Returns the number of characters consumed. '!' and ':' register the key and then read
     * children; '?' and ',' register it and end the node; '&' reads children without registering.
     * After a child returns, a '?' or ',' at the next position ends this node as well. Example:
     * "ab!c?," registers "ba" and "cba", both as REGISTRY.
     */
    public static int parseSegment(Deque<CharSequence> contextStack, final CharSequence source, int start, j3_2.b_2<String, SymbolType> destination) {
        int pos = start, length = source.length();
        char ch = 0;
        for (; pos < length; pos++) {
            ch = source.charAt(pos);
            if (ch == '&' || ch == '?' || ch == '!' || ch == ':' || ch == ',') break;
        }
        contextStack.push(reverse2(source.subSequence(start, pos)));
        pos++;
        if (ch == '!' || ch == '?' || ch == ':' || ch == ',') {
            //register named symbol
            String key = joiner.join(contextStack);
            // An empty joined key is not registered.
            if (key.length() > 0) destination.i(key, SymbolType.fromChar(ch));
        }
        if (ch != '?' && ch != ',') {
            //parse nested segments until one of them ends this node
            while (pos < length) {
                pos = pos + parseSegment(contextStack, source, pos, destination);
                if (source.charAt(pos) == '?' || source.charAt(pos) == ',') {
                    pos++;
                    break;
                }
            }
        }
        contextStack.pop();
        return pos - start;
    }

    /**
     * Parses the encoded trie in {@code source}.
     *
     * @param source encoded trie text.
     * @return map of key : symbol type
     */
    public static j3_2<String, SymbolType> parse(CharSequence source) {
        j3_2.b_2<String, SymbolType> builder = j3_2.b();
        for (int start = 0, length = source.length(); start < length; ) {
            start = start + parseSegment(new ArrayDeque<>(), source, start, builder);
        }
        return builder.d();
    }

    /**
     * Returns the reversed StringBuilder, so "ab" becomes "ba".
     */
    public static CharSequence reverse2(CharSequence input) {
        StringBuilder stringBuilder = new StringBuilder(input);
        return stringBuilder.reverse();
    }

}
