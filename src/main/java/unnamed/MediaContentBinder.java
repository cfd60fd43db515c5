package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public final class MediaContentBinder {
    public final NativeAdView nativeAdView;

    /**
     * Does nothing when the view has no delegate. Internal content is set on the delegate and null
     * clears its media content; any other type is only logged, and the delegate is left unchanged.
     */
    public final void bindMediaContent(AdMediaContent mediaContent) {
        final NativeAdViewDelegate delegate = nativeAdView.delegate;
        if (delegate != null) {
            try {
                if (mediaContent instanceof InternalMediaContent) {
                    Objects.requireNonNull((InternalMediaContent) mediaContent);
                    delegate.setMediaContent(mediaContent);
                } else if (mediaContent == null) {
                    delegate.setMediaContent(null);
                } else {
                    AdLog.log("Use MediaContent provided by NativeAd.getMediaContent");
                }
            } catch (RemoteException e) {
                // A RemoteException is logged and not rethrown.
                AdLog.logException("Unable to call setMediaContent on delegate", e);
            }
        }
    }

    public MediaContentBinder(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }
}
