// Ad SDK stand-in: builds the request analyzer.
package unnamed;

final class RequestAnalyzerFactory extends Factory<RequestAnalyzer> {
    RequestAnalyzerFactory(ValueProvider<RequestParams> params) {
        super(RequestAnalyzer::new, params);
    }
}
