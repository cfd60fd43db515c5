// Ad SDK stand-in: pairs the loader with an executor.
package unnamed;

final class ModuleAdEventListenerFactory extends PairFactory<AdEventListener> {
    ModuleAdEventListenerFactory(ListenerModule module, ValueProvider<Loader> loader) {
        super(loader, () -> module.executor);
    }
}
