// Ad SDK stand-in: pairs the ad metadata store with an executor.
package unnamed;

final class AdMetadataListenerFactory extends PairFactory<MetadataListener> {
    AdMetadataListenerFactory(ValueProvider<AdMetadataStore> store,
            DefaultExecutorFactory executorFactory) {
        super(store, executorFactory);
    }
}
