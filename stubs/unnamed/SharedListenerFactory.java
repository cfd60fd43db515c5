// Ad SDK stand-in: builds the shared listener.
package unnamed;

final class SharedListenerFactory extends Factory<SharedListener> {
    SharedListenerFactory() {
        super(SharedListener::new);
    }
}
