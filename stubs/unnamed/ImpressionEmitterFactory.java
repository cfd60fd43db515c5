// Ad SDK stand-in: builds the impression emitter.
package unnamed;

import java.util.Set;

final class ImpressionEmitterFactory extends Factory<ImpressionEmitter> {
    ImpressionEmitterFactory(ValueProvider<Set<ListenerPair<ImpressionListener>>> listeners) {
        super(ImpressionEmitter::new, listeners);
    }
}
