// Ad SDK stand-in: builds the ad status emitter.
package unnamed;

import java.util.Set;

final class AdStatusEmitterFactory extends Factory<AdStatusEmitter> {
    AdStatusEmitterFactory(ValueProvider<Set<ListenerPair<AdStatus.Listener>>> listeners) {
        super(AdStatusEmitter::new, listeners);
    }
}
