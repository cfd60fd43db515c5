/*
 * Wires the providers that build and send a client request. The given Context becomes a
 * fixed-instance provider, while settings, cache, executor and config come from appComponent. Each
 * factory receives providers assigned above it. The pipeline is the hub: the response parser and
 * the request builder both take it, together with the same request cache and timer providers.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AdRequestComponent {
    public final AppComponent appComponent;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<RequestClient<ClientRequest, ClientResponse>> clientProvider;
    public final ValueProvider<RequestCache> requestCacheProvider;
    public final ValueProvider<RequestTimer> requestTimerProvider;
    public final ValueProvider<RequestPipeline> pipelineProvider;
    public final ValueProvider<ResponseParser> responseParserProvider;
    public final ValueProvider<String> userAgentProvider;
    public final ValueProvider<RequestBuilder> requestBuilderProvider;

    public AdRequestComponent(AppComponent appComponent, Context contextInstance, String userAgentString) {
        super();
        this.appComponent = appComponent;
        // A null Context fails here with a NullPointerException carrying this message. The user
        // agent, by contrast, goes through InstanceProvider.ofNullable and may be null.
        contextInstance = Objects.requireNonNull(contextInstance, "instance cannot be null");
        this.contextProvider = new InstanceProvider<Context>(contextInstance);

        final ValueProvider<ClientSettings> clientSettingsProvider = appComponent.clientSettingsProvider;
        final ValueProvider<ClientCache> clientCacheProvider = appComponent.clientCacheProvider;
        // The client is the one factory here left unwrapped. Every other factory is wrapped in
        // CachingProvider unless it already is one.
        this.clientProvider = new RequestClientFactory(contextProvider, clientSettingsProvider, clientCacheProvider);

        RequestCacheFactory requestCacheFactory = new RequestCacheFactory(clientSettingsProvider);
        this.requestCacheProvider = (Object) requestCacheFactory instanceof CachingProvider ? requestCacheFactory : new CachingProvider<RequestCache>(requestCacheFactory);
        // The timer and monitor factories come from singleton holders. The monitor factory is
        // passed to the pipeline as it is.
        RequestTimerFactory requestTimerFactory = RequestTimerFactoryHolder.INSTANCE;
        this.requestTimerProvider = (Object) requestTimerFactory instanceof CachingProvider ? requestTimerFactory : new CachingProvider<RequestTimer>(requestTimerFactory);

        final ValueProvider<Executor> executorProvider = appComponent.executorProvider;

        final ValueProvider<ClientConfig> clientConfigProvider = appComponent.clientConfigProvider;
        final RequestMonitorFactory requestMonitorFactory = RequestMonitorFactoryHolder.INSTANCE;
        // Seven inputs, including the client, cache and timer providers, so those must be assigned
        // first.
        RequestPipelineFactory provider = new RequestPipelineFactory(
                contextProvider,
                executorProvider,
                clientConfigProvider,
                clientProvider,
                requestCacheProvider,
                requestMonitorFactory,
                requestTimerProvider
        );
        this.pipelineProvider = (Object) provider instanceof CachingProvider ? provider : new CachingProvider<RequestPipeline>(provider);
        final ValueProvider responseParserFactory = new ResponseParserFactory(pipelineProvider, requestCacheProvider, requestTimerProvider);
        this.responseParserProvider = responseParserFactory instanceof CachingProvider ? responseParserFactory : new CachingProvider<ResponseParser>(responseParserFactory);
        this.userAgentProvider = InstanceProvider.ofNullable(userAgentString);
        final ValueProvider requestBuilderFactory = new RequestBuilderFactory(userAgentProvider, pipelineProvider, contextProvider, requestCacheProvider, requestTimerProvider);
        this.requestBuilderProvider = requestBuilderFactory instanceof CachingProvider ? requestBuilderFactory : new CachingProvider<RequestBuilder>(requestBuilderFactory);

    }
}
