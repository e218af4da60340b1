package ads;

import app.intro.BaseBackActivity;

import app.ads2.AdLog;

/**
 * Hears the native ad loader of a screen; the ads stand-in never fills, so only failures come.
 */
public final class AdLoadListener {
    public final BaseBackActivity activity;

    public AdLoadListener(BaseBackActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(String error) {
        AdLog.log("NativeAd", activity.getClass().getSimpleName() + " load failed: " + error);
    }
}
