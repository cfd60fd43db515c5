// Ad SDK stand-in: builds the request client.
package unnamed;

import android.content.Context;

final class RequestClientFactory
        implements ValueProvider<RequestClient<ClientRequest, ClientResponse>> {
    private final ValueProvider<Context> context;
    private final ValueProvider<ClientSettings> settings;
    private final ValueProvider<ClientCache> cache;

    RequestClientFactory(ValueProvider<Context> context, ValueProvider<ClientSettings> settings,
            ValueProvider<ClientCache> cache) {
        this.context = context;
        this.settings = settings;
        this.cache = cache;
    }

    @Override
    public RequestClient<ClientRequest, ClientResponse> get() {
        Client client = new Client();
        client.parts = new Object[] {context.get(), settings.get(), cache.get()};
        return client;
    }

    static final class Client extends Product
            implements RequestClient<ClientRequest, ClientResponse> {
    }
}
