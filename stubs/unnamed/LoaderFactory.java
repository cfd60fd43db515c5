// Ad SDK stand-in: builds the loader.
package unnamed;

import android.content.Context;

final class LoaderFactory extends Factory<Loader> {
    LoaderFactory(ValueProvider<Context> context, ValueProvider<RequestParams> params,
            ValueProvider<LoaderSettings> settings) {
        super(Loader::new, context, params, settings);
    }
}
