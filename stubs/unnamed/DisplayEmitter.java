// Ad SDK stand-in: keeps the display listeners.
package unnamed;

final class DisplayEmitter extends Emitter<DisplayListener> {
}
