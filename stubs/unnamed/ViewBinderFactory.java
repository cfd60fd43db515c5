// Ad SDK stand-in: builds the view binder.
package unnamed;

import java.util.concurrent.Executor;

final class ViewBinderFactory extends Factory<ViewBinder> {
    ViewBinderFactory(ValueProvider<ImageLoader> imageLoader,
            ValueProvider<AdConfiguration> configuration,
            ValueProvider<RequestAnalyzer> analyzer, ValueProvider<AdViewContainer> container,
            ValueProvider<ConfigHandler> configHandler,
            ValueProvider<ConfigCallback> configCallback, ValueProvider<Executor> executor,
            DefaultExecutorFactory executorFactory,
            ValueProvider<ContainerStateTracker> stateTracker) {
        super(ViewBinder::new, imageLoader, configuration, analyzer, container, configHandler,
                configCallback, executor, executorFactory, stateTracker);
    }
}
