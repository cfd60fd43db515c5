// Ad SDK stand-in: builds the render step.
package unnamed;

final class RenderStepFactory extends Factory<RenderStep> {
    // Keeps the loader's provider, not the loader: the loader is built from the steps.
    RenderStepFactory(ValueProvider<String> string, ValueProvider<AdLoader> loader,
            ValueProvider<AdViewContainer> container) {
        super(RenderStep::new, string, new InstanceProvider<>(loader), container);
    }
}
