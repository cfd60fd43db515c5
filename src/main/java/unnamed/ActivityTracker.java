/*
 * The static list holds screens only weakly, so it does not keep closed screens in memory; its
 * entries stay until ExitHelper clears it.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Records each screen that creates one, so that ExitHelper can close them all.
 */
public final class ActivityTracker {
    public static final List<WeakReference<Activity>> screens = new ArrayList<>();

    public ActivityTracker(Activity activity) {
        screens.add(new WeakReference<>(activity));
    }
}
