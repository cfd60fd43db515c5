// Ad SDK stand-in: builds the app event emitter.
package unnamed;

import java.util.Set;

final class AppEventEmitterFactory extends Factory<AppEventEmitter> {
    AppEventEmitterFactory(ValueProvider<Set<ListenerPair<AppEventListener>>> listeners) {
        super(AppEventEmitter::new, listeners);
    }
}
