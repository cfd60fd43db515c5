// Ad SDK stand-in: pairs the shared listener with an executor.
package unnamed;

import java.util.concurrent.Executor;

final class SharedCloseListenerFactory extends PairFactory<CloseListener> {
    SharedCloseListenerFactory(ValueProvider<SharedListener> sharedListener,
            ValueProvider<Executor> executor) {
        super(sharedListener, executor);
    }
}
