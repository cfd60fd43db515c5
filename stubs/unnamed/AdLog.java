// Stand-in for the logger of the bundled ad SDK; no ad service runs here.
package unnamed;

import android.util.Log;

final class AdLog {
    private static final String TAG = "Ads";

    static void log(String message) {
        Log.i(TAG, message);
    }

    static void logException(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
