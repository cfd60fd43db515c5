// Ad SDK stand-in: builds the request context from the request module.
package unnamed;

final class RequestContextFactory extends Factory<RequestContext> {
    RequestContextFactory(RequestModule module) {
        super(RequestContext::new, module);
    }
}
