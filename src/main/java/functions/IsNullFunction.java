package functions;

public final class IsNullFunction implements sh.l_2 {
    @Override
    public final Object o(Object t) {
        // Yields a boxed Boolean that is true only for a null argument.
        return t == null;
    }
}
