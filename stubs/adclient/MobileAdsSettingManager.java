// Stand-in for the Mobile Ads SDK's settings manager: init state, pending callbacks, service, request config.
package adclient;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<OnInitializationCompleteListener> pendingCallbacks = new ArrayList<>();
    public final AdsService adsService = new AdsService();
    public final RequestConfiguration requestConfig = new RequestConfiguration();
    private Context context;

    private MobileAdsSettingManager() {
    }

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void setContext(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /** Tells each pending callback that initialization is complete, then empties the list. */
    public void notifyCallbacks() {
        List<OnInitializationCompleteListener> callbacks;
        synchronized (lock) {
            callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
        }
        // In this stub every callback gets a status with an empty adapter map, unlike the Mobile
        // Ads SDK, which reports adapter states.
        InitializationStatus status = new InitializationStatus(Collections.emptyMap());
        for (OnInitializationCompleteListener callback : callbacks) {
            callback.onInitializationComplete(status);
        }
    }

    public void initializeSdk(Context context) {
        adsService.initialize(context != null ? context : this.context);
    }
}
