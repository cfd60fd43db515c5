// Ad SDK stand-in: builds the request logger.
package unnamed;

final class RequestLoggerFactory extends Factory<RequestLogger> {
    RequestLoggerFactory(ValueProvider<RequestParams> params, ValueProvider<String> string,
            ValueProvider<?> logSink) {
        super(RequestLogger::new, params, string, logSink);
    }
}
