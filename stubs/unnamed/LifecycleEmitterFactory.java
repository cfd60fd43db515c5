// Ad SDK stand-in: builds the lifecycle emitter.
package unnamed;

import java.util.Set;

final class LifecycleEmitterFactory extends Factory<LifecycleEmitter> {
    LifecycleEmitterFactory(ValueProvider<Set<ListenerPair<LifecycleListener>>> listeners) {
        super(LifecycleEmitter::new, listeners);
    }
}
