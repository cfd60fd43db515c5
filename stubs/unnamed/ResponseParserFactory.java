// Ad SDK stand-in: builds the response parser.
package unnamed;

final class ResponseParserFactory extends Factory<ResponseParser> {
    ResponseParserFactory(ValueProvider<RequestPipeline> pipeline,
            ValueProvider<RequestCache> cache, ValueProvider<RequestTimer> timer) {
        super(ResponseParser::new, pipeline, cache, timer);
    }
}
