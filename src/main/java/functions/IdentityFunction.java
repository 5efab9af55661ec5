/*
 * A Function1 that returns its argument unchanged, null included.
 */
package functions;

public final class IdentityFunction implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object t) {
        return t;
    }
}
