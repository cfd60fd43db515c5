// Ad SDK stand-in: builds the response step.
package unnamed;

final class ResponseStepFactory extends Factory<ResponseStep> {
    // Keeps the loader's provider, not the loader: the loader is built from the steps.
    ResponseStepFactory(ValueProvider<String> string, ValueProvider<AdLoader> loader,
            ValueProvider<AdViewContainer> container) {
        super(ResponseStep::new, string, new InstanceProvider<>(loader), container);
    }
}
