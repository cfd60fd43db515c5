// Stand-in for the ad service's banner size (no ad server runs here).
package unnamed;

import android.content.Context;

public final class AdSize {
    public final int width;
    public final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as the given width in dp. */
    public static AdSize getAdSize(Context context, int widthDp) {
        return new AdSize(widthDp, 50);
    }
}
