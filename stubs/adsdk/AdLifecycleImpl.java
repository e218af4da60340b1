// Stand-in for the Mobile Ads SDK's banner lifecycle: passes resume, pause and destroy to the view.
package adsdk;

import com.google.android.gms.ads.BaseAdView;

public final class AdLifecycleImpl {
    private final BaseAdView adView;

    public AdLifecycleImpl(BaseAdView adView) {
        this.adView = adView;
    }

    public void resume() {
        adView.resume();
    }

    public void pause() {
        adView.pause();
    }

    public void destroy() {
        adView.destroy();
    }
}
