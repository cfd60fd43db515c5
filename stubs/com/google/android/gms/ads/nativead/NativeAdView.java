// Stand-in for the native ad view of the bundled ad SDK; no ad service runs here.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.NativeAdViewDelegate;

public class NativeAdView extends FrameLayout {
    public NativeAdViewDelegate delegate;

    public NativeAdView(Context context) {
        super(context);
        delegate = new Delegate();
    }

    /** Keeps the media content given to it. */
    public static final class Delegate implements NativeAdViewDelegate {
        public Object mediaContent;

        @Override
        public void setMediaContent(Object content) {
            mediaContent = content;
        }
    }
}
