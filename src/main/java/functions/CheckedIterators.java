/*
 * Passes the sequence and the transform, each with its name, to l0_2.p, then returns the
 * sequence's own iterator without applying the transform.
 */
package functions;

import java.util.Iterator;

import th.l0_2;

public final class CheckedIterators {
    public static Iterator checkedIterator(ItemSequence iterable, String iterableName, sh.l_2 transform, String transformName) {
        l0_2.p(iterable, iterableName);
        l0_2.p(transform, transformName);
        return iterable.iterator();
    }
}
