package items;

import android.content.Context;
import android.content.Intent;

import app.ads2.AdConfig;
import entity.AdsEntity;

/**
 * An entity that an ActionTask runs and hands to initAds, with the app's interstitial unit id:
 * apply fills in the launcher entry of this app.
 */
public class AdsItem extends AdsEntity {

    public AdsItem(int launcherType) {
        this.launcherType = launcherType;
        this.unitIdInterAd = AdConfig.get().interstitialId;
    }

    /**
     * Takes the launcher activity's class name from the package manager's launch intent for this
     * package; with none, the path stays as it was.
     */
    public void apply(Context context) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent != null && launchIntent.getComponent() != null) {
            launcherActPath = launchIntent.getComponent().getClassName();
        }
    }
}
