// Ad SDK stand-in: builds the request params from the request module.
package unnamed;

final class RequestParamsFactory extends Factory<RequestParams> {
    RequestParamsFactory(RequestModule module) {
        super(RequestParams::new, module);
    }
}
