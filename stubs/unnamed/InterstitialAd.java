// Stand-in for the ad service's full-screen ad: no ad server runs here, so it shows a plain dialog.
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

public final class InterstitialAd {
    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad").setPositiveButton(android.R.string.ok, null).show();
    }
}
