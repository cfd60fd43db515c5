// Ad SDK stand-in: builds the request cache.
package unnamed;

final class RequestCacheFactory extends Factory<RequestCache> {
    RequestCacheFactory(ValueProvider<ClientSettings> settings) {
        super(RequestCache::new, settings);
    }
}
