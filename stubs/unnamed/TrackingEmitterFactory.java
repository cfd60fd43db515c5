// Ad SDK stand-in: builds the tracking emitter.
package unnamed;

import java.util.Set;

final class TrackingEmitterFactory extends Factory<TrackingEmitter> {
    TrackingEmitterFactory(ValueProvider<Set<ListenerPair<TrackingListener>>> listeners) {
        super(TrackingEmitter::new, listeners);
    }
}
