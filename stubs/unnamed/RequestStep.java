// Ad SDK stand-in: a request step.
package unnamed;

final class RequestStep extends Product {
}
