// Ad SDK stand-in: keeps the tracking listeners.
package unnamed;

final class TrackingEmitter extends Emitter<TrackingListener> {
}
