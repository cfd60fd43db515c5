// Ad SDK stand-in: hands out the ad view module's view.
package unnamed;

import android.view.View;

final class AdViewFactory implements ValueProvider<View> {
    private final AdViewModule module;

    AdViewFactory(AdViewModule module) {
        this.module = module;
    }

    @Override
    public View get() {
        return module.view;
    }
}
