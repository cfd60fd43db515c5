// Ad SDK stand-in: base of the factories pairing a listener with an executor.
package unnamed;

import java.util.concurrent.Executor;

abstract class PairFactory<X> implements ValueProvider<ListenerPair<X>> {
    private final ValueProvider<? extends X> listener;
    private final ValueProvider<Executor> executor;

    PairFactory(ValueProvider<? extends X> listener, ValueProvider<Executor> executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final ListenerPair<X> get() {
        return new ListenerPair<>(listener.get(), executor.get());
    }
}
