// Ad SDK stand-in: keeps the impression listeners.
package unnamed;

final class ImpressionEmitter extends Emitter<ImpressionListener> {
}
