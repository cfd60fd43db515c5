// Ad SDK stand-in: builds the ad loader.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

final class AdLoaderFactory extends Factory<AdLoader> {
    AdLoaderFactory(ValueProvider<LoadCoordinator> coordinator, ValueProvider<Executor> executor,
            ValueProvider<AdViewContainer> container,
            ValueProvider<AssetRequestHandler> assetHandler, ValueProvider<ViewBinder> binder,
            ValueProvider<RequestAnalyzer> analyzer, ValueProvider<LoadRegistry> registry,
            ValueProvider<RequestStep> requestStep, ValueProvider<ResponseStep> responseStep,
            ValueProvider<RenderStep> renderStep, ValueProvider<ViewStep> viewStep,
            ValueProvider<BindStep> bindStep, ValueProvider<AdRenderer> renderer,
            ValueProvider<ListeningExecutor> listeningExecutor, ValueProvider<?> sdkInfo,
            ValueProvider<Context> context, ValueProvider<ContainerStateTracker> stateTracker,
            ValueProvider<AdMetadataStore> metadataStore,
            ValueProvider<ResourceLoader> resourceLoader) {
        super(AdLoader::new, coordinator, executor, container, assetHandler, binder, analyzer,
                registry, requestStep, responseStep, renderStep, viewStep, bindStep, renderer,
                listeningExecutor, sdkInfo, context, stateTracker, metadataStore, resourceLoader);
    }
}
