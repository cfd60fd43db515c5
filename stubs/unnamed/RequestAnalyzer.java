// Ad SDK stand-in: a request analyzer.
package unnamed;

final class RequestAnalyzer extends Product {
}
