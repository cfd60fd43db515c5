// Ad SDK stand-in: builds the ad renderer.
package unnamed;

import android.content.Context;

final class AdRendererFactory extends Factory<AdRenderer> {
    AdRendererFactory(AdViewModule module, ValueProvider<Context> context,
            ValueProvider<AdConfiguration> configuration) {
        super(AdRenderer::new, module, context, configuration);
    }
}
