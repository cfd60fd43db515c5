// Ad SDK stand-in: builds the request step.
package unnamed;

final class RequestStepFactory extends Factory<RequestStep> {
    // Keeps the loader's provider, not the loader: the loader is built from the steps.
    RequestStepFactory(ValueProvider<String> string, ValueProvider<AdLoader> loader,
            ValueProvider<AdViewContainer> container) {
        super(RequestStep::new, string, new InstanceProvider<>(loader), container);
    }
}
