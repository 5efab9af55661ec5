package functions;

public final class IdentityFunction implements sh.l_2 {
    @Override
    public final Object o(Object t) {
        // Returns the argument itself, including null, without copying it.
        return t;
    }
}
