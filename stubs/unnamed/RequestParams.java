// Ad SDK stand-in: request params.
package unnamed;

final class RequestParams extends Product {
}
