// Ad SDK stand-in: request info.
package unnamed;

final class RequestInfo extends Product {
}
