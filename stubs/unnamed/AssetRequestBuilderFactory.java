// Ad SDK stand-in: builds the asset request builder.
package unnamed;

import android.content.Context;

final class AssetRequestBuilderFactory extends Factory<AssetRequestBuilder> {
    AssetRequestBuilderFactory(ValueProvider<AdOptions> options,
            ValueProvider<AdSettings> settings, ValueProvider<AdPreferences> preferences,
            ValueProvider<LifecycleEmitter> lifecycleEmitter,
            ValueProvider<ImpressionEmitter> impressionEmitter, ValueProvider<Context> context,
            ValueProvider<RequestParams> params, ValueProvider<?> sdkInfo,
            ValueProvider<AdConfiguration> configuration) {
        super(AssetRequestBuilder::new, options, settings, preferences, lifecycleEmitter,
                impressionEmitter, context, params, sdkInfo, configuration);
    }
}
