// Ad SDK stand-in: builds the display emitter.
package unnamed;

import java.util.Set;

final class DisplayEmitterFactory extends Factory<DisplayEmitter> {
    DisplayEmitterFactory(ValueProvider<Set<ListenerPair<DisplayListener>>> listeners) {
        super(DisplayEmitter::new, listeners);
    }
}
