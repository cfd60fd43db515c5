// Ad SDK stand-in: returns a given instance.
package unnamed;

final class InstanceProvider<T> implements ValueProvider<T> {
    private final T instance;

    InstanceProvider(T instance) {
        this.instance = instance;
    }

    static <T> ValueProvider<T> ofNullable(T instance) {
        return new InstanceProvider<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
