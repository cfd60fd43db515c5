// Ad SDK stand-in: builds the ad event emitter.
package unnamed;

import java.util.Set;

final class AdEventEmitterFactory extends Factory<AdEventEmitter> {
    AdEventEmitterFactory(ValueProvider<Set<ListenerPair<AdEventListener>>> listeners) {
        super(AdEventEmitter::new, listeners);
    }
}
