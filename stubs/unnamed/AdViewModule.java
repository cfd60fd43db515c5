// Ad SDK stand-in: a holder of the ad view.
package unnamed;

import android.view.View;

final class AdViewModule {
    public View view;
}
