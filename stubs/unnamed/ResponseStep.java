// Ad SDK stand-in: a response step.
package unnamed;

final class ResponseStep extends Product {
}
