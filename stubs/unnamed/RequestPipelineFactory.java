// Ad SDK stand-in: builds the request pipeline.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

final class RequestPipelineFactory extends Factory<RequestPipeline> {
    RequestPipelineFactory(ValueProvider<Context> context, ValueProvider<Executor> executor,
            ValueProvider<ClientConfig> config,
            ValueProvider<RequestClient<ClientRequest, ClientResponse>> client,
            ValueProvider<RequestCache> cache, RequestMonitorFactory monitorFactory,
            ValueProvider<RequestTimer> timer) {
        super(RequestPipeline::new, context, executor, config, client, cache, monitorFactory,
                timer);
    }
}
