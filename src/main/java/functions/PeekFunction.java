package functions;

public final class PeekFunction implements sh.l_2 {
    public final sh.l_2 function;

    public PeekFunction(sh.l_2 function) {
        this.function = function;
    }

    /**
     * Runs the wrapped function for its effect, ignores its result and returns the argument.
     */
    @Override
    public final Object o(Object t) {
        this.function.o(t);
        return t;
    }
}
