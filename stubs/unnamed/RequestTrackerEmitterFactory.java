// Ad SDK stand-in: builds the request tracker emitter.
package unnamed;

import java.util.Set;

final class RequestTrackerEmitterFactory extends Factory<RequestTrackerEmitter> {
    RequestTrackerEmitterFactory(ValueProvider<Set<ListenerPair<RequestTracker>>> listeners) {
        super(RequestTrackerEmitter::new, listeners);
    }
}
