// Ad SDK stand-in: pairs the container monitor with an executor.
package unnamed;

import java.util.concurrent.Executor;

final class ContainerStatusListenerFactory extends PairFactory<AdStatus.Listener> {
    ContainerStatusListenerFactory(AdConfigModule module,
            ValueProvider<ContainerMonitor> monitor, ValueProvider<Executor> executor) {
        super(monitor, executor);
    }
}
