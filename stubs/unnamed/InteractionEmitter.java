// Ad SDK stand-in: keeps the interaction listeners.
package unnamed;

final class InteractionEmitter extends Emitter<InteractionListener> {
}
