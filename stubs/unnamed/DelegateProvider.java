// Ad SDK stand-in: forwards to a delegate set later.
package unnamed;

final class DelegateProvider<T> implements ValueProvider<T> {
    private ValueProvider<T> delegate;

    static <T> void setDelegate(ValueProvider<T> target, ValueProvider<T> delegate) {
        ((DelegateProvider<T>) target).delegate = delegate;
    }

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException("DelegateProvider.get() called before setDelegate");
        }
        return delegate.get();
    }
}
