// Ad SDK stand-in: a request context.
package unnamed;

final class RequestContext extends Product {
}
