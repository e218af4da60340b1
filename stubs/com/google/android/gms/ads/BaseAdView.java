// Stand-in for Google Mobile Ads' BaseAdView: an empty view with a size and unit id; loads never fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Nothing is served here: the load fails with no fill and the view stays empty. */
    public void loadAd(AdRequest request) {
        Log.w("Ads", "loadAd " + adUnitId + " failed: No fill");
    }

    public void resume() {
        Log.i("Ads", "resume " + adUnitId);
    }

    public void pause() {
        Log.i("Ads", "pause " + adUnitId);
    }

    public void destroy() {
        Log.i("Ads", "destroy " + adUnitId);
    }
}
