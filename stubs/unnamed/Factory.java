// Ad SDK stand-in: base of the factories, building a product from its parts.
package unnamed;

import java.util.function.Supplier;

abstract class Factory<P extends Product> implements ValueProvider<P> {
    private final Supplier<P> build;
    private final Object[] parts;

    /** The product keeps the values of the parts that are providers, and the others as given. */
    Factory(Supplier<P> build, Object... parts) {
        this.build = build;
        this.parts = parts;
    }

    @Override
    public final P get() {
        Object[] values = parts.clone();
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof ValueProvider) {
                values[i] = ((ValueProvider<?>) values[i]).get();
            }
        }
        P product = build.get();
        product.parts = values;
        return product;
    }
}
