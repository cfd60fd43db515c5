// Ad SDK stand-in: keeps the close listeners.
package unnamed;

final class CloseEmitter extends Emitter<CloseListener> {
}
