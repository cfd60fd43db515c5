// Ad SDK stand-in: keeps the request tracker listeners.
package unnamed;

final class RequestTrackerEmitter extends Emitter<RequestTracker> {
}
