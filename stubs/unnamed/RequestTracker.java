// Ad SDK stand-in: a request tracker.
package unnamed;

final class RequestTracker extends Product {
}
