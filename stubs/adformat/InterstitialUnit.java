// Stand-in for Google Mobile Ads' InterstitialAd: loads never fill; show() reports the ad dismissed.
package adformat;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import adsdk.AdRequestWrapper;

public class InterstitialUnit {
    public FullScreenCallback fullScreenContentCallback;

    /** Always ends in callback.onAdFailedToLoad("No fill"). */
    public static void load(Context context, String unitId, AdRequestWrapper request,
            InterstitialLoadCallback callback) {
        Log.w("Ads", "load interstitial " + unitId + " failed: No fill");
        if (callback != null) {
            callback.onAdFailedToLoad("No fill");
        }
    }

    public void show(Activity activity) {
        Log.i("Ads", "show interstitial");
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
