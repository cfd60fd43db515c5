// Ad SDK stand-in: passes app events on to the interaction emitter.
package unnamed;

final class InteractionEmitterAdapter extends Product implements AppEventListener {
}
