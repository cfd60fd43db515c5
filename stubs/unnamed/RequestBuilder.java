// Ad SDK stand-in: a request builder.
package unnamed;

final class RequestBuilder extends Product {
}
