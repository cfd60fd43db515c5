// Ad SDK stand-in: a request timer.
package unnamed;

final class RequestTimer extends Product {
}
