// Ad SDK stand-in: builds the view step.
package unnamed;

final class ViewStepFactory extends Factory<ViewStep> {
    // Keeps the loader's provider, not the loader: the loader is built from the steps.
    ViewStepFactory(ValueProvider<AdLoader> loader, ValueProvider<AdViewContainer> container) {
        super(ViewStep::new, new InstanceProvider<>(loader), container);
    }
}
