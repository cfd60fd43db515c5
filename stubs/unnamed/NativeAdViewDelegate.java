// Stand-in for the native ad view delegate of the bundled ad SDK; no ad service runs here.
package unnamed;

import android.os.RemoteException;

public interface NativeAdViewDelegate {
    void setMediaContent(Object content) throws RemoteException;
}
