// Ad SDK stand-in: pairs the interaction emitter adapter with an executor.
package unnamed;

final class ModuleAppEventListenerFactory extends PairFactory<AppEventListener> {
    ModuleAppEventListenerFactory(ListenerModule module,
            ValueProvider<InteractionEmitterAdapter> adapter) {
        super(adapter, () -> module.executor);
    }
}
