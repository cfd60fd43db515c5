// Ad SDK stand-in: holds the one SharedListenerFactory.
package unnamed;

final class SharedListenerFactoryHolder {
    static final SharedListenerFactory INSTANCE = new SharedListenerFactory();
}
