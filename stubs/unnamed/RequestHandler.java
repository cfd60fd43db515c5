// Ad SDK stand-in: a request handler.
package unnamed;

final class RequestHandler extends Product {
}
