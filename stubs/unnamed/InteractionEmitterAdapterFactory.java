// Ad SDK stand-in: builds the interaction emitter adapter.
package unnamed;

final class InteractionEmitterAdapterFactory extends Factory<InteractionEmitterAdapter> {
    InteractionEmitterAdapterFactory(ValueProvider<InteractionEmitter> emitter) {
        super(InteractionEmitterAdapter::new, emitter);
    }
}
