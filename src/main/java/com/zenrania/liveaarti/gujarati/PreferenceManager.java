/*
 * Application subclass that owns the single interstitial ad object that the screens share.
 */
package com.zenrania.liveaarti.gujarati;

import android.app.Activity;
import android.app.Application;

import unnamed.InterstitialAd;

/**
 * The app's Application. It holds the one interstitial ad that the screens show, and loads the
 * next one each time an ad is shown.
 */
public class PreferenceManager extends Application {
    public InterstitialAd interstitialAd;

    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd();
    }

    public void showInterstitialAd(Activity activity) {
        // The field is null before the first load, and then nothing is shown.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // Replaces the ad just shown, so the next show uses a new object.
            loadInterstitialAd();
        }
    }
}
