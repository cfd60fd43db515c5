// Ad SDK stand-in: builds the bind step.
package unnamed;

import android.content.Context;

final class BindStepFactory extends Factory<BindStep> {
    // Keeps the loader's provider, not the loader: the loader is built from the steps.
    BindStepFactory(ValueProvider<Context> context, ValueProvider<AdViewContainer> container,
            ValueProvider<ViewBinder> binder, ValueProvider<AdLoader> loader) {
        super(BindStep::new, context, container, binder, new InstanceProvider<>(loader));
    }
}
