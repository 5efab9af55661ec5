/*
 * Runs the wrapped function on the argument for its side effects, drops that result, and returns
 * the argument itself.
 */
package functions;

public final class PeekFunction implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 function;

    public PeekFunction(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final Object invoke(Object t) {
        this.function.invoke(t);
        return t;
    }
}
