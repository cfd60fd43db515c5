// Ad SDK stand-in: builds the interaction emitter.
package unnamed;

import java.util.Set;

final class InteractionEmitterFactory extends Factory<InteractionEmitter> {
    InteractionEmitterFactory(ValueProvider<Set<ListenerPair<InteractionListener>>> listeners) {
        super(InteractionEmitter::new, listeners);
    }
}
