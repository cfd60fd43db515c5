// Ad SDK stand-in: pairs the metadata emitter with an executor.
package unnamed;

final class MetadataLifecycleListenerFactory extends PairFactory<LifecycleListener> {
    MetadataLifecycleListenerFactory(ValueProvider<MetadataEmitter> emitter,
            DefaultExecutorFactory executorFactory) {
        super(emitter, executorFactory);
    }
}
