// Ad SDK stand-in: builds the request info from the request module.
package unnamed;

final class RequestInfoFactory extends Factory<RequestInfo> {
    RequestInfoFactory(RequestModule module) {
        super(RequestInfo::new, module);
    }
}
