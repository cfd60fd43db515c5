// Ad SDK stand-in: computes a value once and returns it after.
package unnamed;

final class CachingProvider<T> implements ValueProvider<T> {
    static final Object UNSET = new Object();

    private final ValueProvider<? extends T> provider;
    private Object value = UNSET;

    CachingProvider(ValueProvider<? extends T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (value == UNSET) {
            value = provider.get();
        }
        return (T) value;
    }
}
