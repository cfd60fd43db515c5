// Ad SDK stand-in: a request cache.
package unnamed;

final class RequestCache extends Product {
}
