// Ad SDK stand-in: pairs the loader with an executor.
package unnamed;

final class ModuleDisplayListenerFactory extends PairFactory<DisplayListener> {
    ModuleDisplayListenerFactory(ListenerModule module, ValueProvider<Loader> loader) {
        super(loader, () -> module.executor);
    }
}
