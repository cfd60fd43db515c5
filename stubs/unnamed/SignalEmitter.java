// Ad SDK stand-in: keeps the signal listeners.
package unnamed;

final class SignalEmitter extends Emitter<SignalListener> {
}
