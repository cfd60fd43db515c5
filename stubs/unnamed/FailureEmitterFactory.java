// Ad SDK stand-in: builds the failure emitter.
package unnamed;

import java.util.Set;

final class FailureEmitterFactory extends Factory<FailureEmitter> {
    FailureEmitterFactory(
            ValueProvider<CloseEmitter> closeEmitterProvider,
            ValueProvider<Set<ListenerPair<FailureListener>>> listenersProvider,
            DefaultExecutorFactory executorFactory) {
        super(FailureEmitter::new, listenersProvider, closeEmitterProvider, executorFactory);
    }
}
