/*
 * A Function0 whose invoke returns the object given to the constructor, the same reference on
 * every call.
 */
package functions;

public final class ConstantSupplier implements kotlin.jvm.functions.Function0 {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
