// Ad SDK stand-in: builds the signal emitter.
package unnamed;

import java.util.Set;

final class SignalEmitterFactory extends Factory<SignalEmitter> {
    SignalEmitterFactory(ValueProvider<Set<ListenerPair<SignalListener>>> listeners) {
        super(SignalEmitter::new, listeners);
    }
}
