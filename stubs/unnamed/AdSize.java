// Stand-in for the ad service's banner size (no ad server runs here).
package unnamed;

import android.content.Context;

public final class AdSize {
    public final int height;

    AdSize(int height) {
        this.height = height;
    }

    /** A banner as wide as the given width in dp, 50 dp high. */
    public static AdSize getAdSize(Context context, int widthDp) {
        return new AdSize(50);
    }
}
