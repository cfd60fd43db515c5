/*
 * Two static helpers: an ad start-up that hands a new status to the callback at once, on the
 * calling thread, and the app's private files folder, which holds saved aartis.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class MobileAdsHelper {
    /**
     * Starts the ad service and reports its status to the callback.
     */
    public static void initialize(Context context, AdCallback callback) {
        callback.onAdInitialized(new InitializationStatus());
    }

    /**
     * The folder where downloaded aartis are saved and played from offline.
     */
    public static File getAudioDirectory(Context context) {
        return context.getFilesDir();
    }
}
