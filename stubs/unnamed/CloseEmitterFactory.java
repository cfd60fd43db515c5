// Ad SDK stand-in: builds the close emitter.
package unnamed;

import java.util.Set;

final class CloseEmitterFactory extends Factory<CloseEmitter> {
    CloseEmitterFactory(ValueProvider<Set<ListenerPair<CloseListener>>> listeners) {
        super(CloseEmitter::new, listeners);
    }
}
