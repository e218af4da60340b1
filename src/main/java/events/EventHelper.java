package events;

import android.content.Context;

import bundle.BundleUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics events of the ads.
 */
public final class EventHelper {

    /**
     * Logs the impression of an interstitial of the given network, e.g. "Imp_MobInt".
     */
    public static void impInter(Context context, String network) {
        FirebaseAnalytics.getInstance(context).logEvent("Imp_" + network, BundleUtils.create(context, ""));
    }
}
