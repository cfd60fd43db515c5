// Ad SDK stand-in: builds the metadata emitter.
package unnamed;

import java.util.Set;

final class MetadataEmitterFactory extends Factory<MetadataEmitter> {
    MetadataEmitterFactory(ValueProvider<Set<ListenerPair<MetadataListener>>> listeners,
            ValueProvider<RequestParams> params) {
        super(MetadataEmitter::new, listeners, params);
    }
}
