package interstitial;

import adformat.InterstitialLoadCallback;
import adformat.InterstitialUnit;

import app.ads.ActivityHolder;
import app.ads.PromptListener;
import app.ads2.AdLog;

/**
 * Loads the interstitial of one unit for an activity and keeps the loaded ad. The load's outcome
 * reaches the activity's adCallback: loaded gives onRecommend, failed gives onRate, and a shown ad
 * that is dismissed gives onClose.
 */
public final class InterstitialLoader {
    public final String unitId;
    public final ActivityHolder holder;
    public InterstitialUnit ad;

    public final InterstitialLoadCallback loadCallback = new InterstitialLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialUnit loaded) {
            ad = loaded;
            loaded.fullScreenContentCallback = () -> {
                // A shown interstitial is used up; the next show needs a new load.
                ad = null;
                PromptListener callback = holder.activity.getAdCallback();
                if (callback != null) {
                    callback.onClose();
                }
            };
            PromptListener callback = holder.activity.getAdCallback();
            if (callback != null) {
                callback.onRecommend();
            }
        }

        @Override
        public void onAdFailedToLoad(String error) {
            AdLog.log("Interstitial", "load failed: " + error);
            PromptListener callback = holder.activity.getAdCallback();
            if (callback != null) {
                callback.onRate();
            }
        }
    };

    public InterstitialLoader(String unitId, ActivityHolder holder) {
        this.unitId = unitId;
        this.holder = holder;
    }
}
