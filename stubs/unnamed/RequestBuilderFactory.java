// Ad SDK stand-in: builds the request builder.
package unnamed;

import android.content.Context;

final class RequestBuilderFactory extends Factory<RequestBuilder> {
    RequestBuilderFactory(ValueProvider<String> userAgent,
            ValueProvider<RequestPipeline> pipeline, ValueProvider<Context> context,
            ValueProvider<RequestCache> cache, ValueProvider<RequestTimer> timer) {
        super(RequestBuilder::new, userAgent, pipeline, context, cache, timer);
    }
}
