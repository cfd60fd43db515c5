// Ad SDK stand-in: a request logger.
package unnamed;

final class RequestLogger extends Product {
}
