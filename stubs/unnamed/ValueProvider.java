// Ad SDK stand-in: supplies one value.
package unnamed;

interface ValueProvider<T> {
    T get();
}
