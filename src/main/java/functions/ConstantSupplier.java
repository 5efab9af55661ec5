package functions;

public final class ConstantSupplier implements sh.a_2 {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    /**
     * Every call returns the same reference that was given to the constructor.
     */
    @Override
    public final Object i() {
        return this.value;
    }
}
