/*
 * Closes every screen in ActivityTracker's shared static list that is still alive, then empties
 * that list.
 */
package com.zenrania.liveaarti.gujarati;

import android.app.Activity;

import java.lang.ref.WeakReference;

import unnamed.ActivityTracker;

public final class ExitHelper {
    /**
     * Closes every screen of the app that ActivityTracker recorded and is still open.
     */
    public static void exitApp() {
        for (WeakReference<Activity> screen : ActivityTracker.screens) {
            Activity activity = screen.get();
            // A reference whose screen has already been collected yields null, so it is skipped.
            if (activity != null) {
                activity.finish();
            }
        }
        ActivityTracker.screens.clear();
    }
}
