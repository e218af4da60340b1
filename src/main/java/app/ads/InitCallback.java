/*
 * Logs that the ads SDK finished initializing, through AdLog's info log, with the per-adapter
 * status map turned to text by its toString.
 */
package app.ads;

import app.ads2.AdLog;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ads SDK has been initialized.
 */
public final class InitCallback implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        AdLog.log("MobileAds", "initialized " + status.getAdapterStatusMap());
    }
}
