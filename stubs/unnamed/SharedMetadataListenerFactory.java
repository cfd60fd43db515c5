// Ad SDK stand-in: pairs the shared listener with an executor.
package unnamed;

import java.util.concurrent.Executor;

final class SharedMetadataListenerFactory extends PairFactory<MetadataListener> {
    SharedMetadataListenerFactory(ValueProvider<SharedListener> sharedListener,
            ValueProvider<Executor> executor) {
        super(sharedListener, executor);
    }
}
