// Ad SDK stand-in: builds the request handler.
package unnamed;

final class RequestHandlerFactory extends Factory<RequestHandler> {
    RequestHandlerFactory(ValueProvider<ConfigStore> configStore,
            ValueProvider<TaskRunner> taskRunner, ValueProvider<RequestParams> params,
            ValueProvider<RequestContext> requestContext) {
        super(RequestHandler::new, configStore, taskRunner, params, requestContext);
    }
}
