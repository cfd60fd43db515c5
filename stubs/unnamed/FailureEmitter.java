// Ad SDK stand-in: keeps the failure listeners.
package unnamed;

final class FailureEmitter extends Emitter<FailureListener> {
}
