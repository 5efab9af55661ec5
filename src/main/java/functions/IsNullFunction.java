/*
 * A Function1 returning a boxed Boolean that is true only when its argument is null.
 */
package functions;

public final class IsNullFunction implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object t) {
        return t == null;
    }
}
