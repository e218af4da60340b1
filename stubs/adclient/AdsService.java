// Stand-in for the Mobile Ads SDK's settings service: keeps its settings and reports init completion.
package adclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdapterCreator;

import logging.SdkLog;

public final class AdsService {
    private InitListenerAdapter initListener;
    private AdapterCreator appSettings;
    private RequestConfigParcel requestConfiguration;

    AdsService() {
    }

    public void setInitListener(InitListenerAdapter listener) {
        this.initListener = listener;
    }

    public void setAppSettings(AdapterCreator adapterCreator) {
        this.appSettings = adapterCreator;
    }

    public void setRequestConfiguration(RequestConfigParcel parcel) throws RemoteException {
        this.requestConfiguration = parcel;
    }

    /** No adapters to start here: initialization completes at once. */
    void initialize(Context context) {
        SdkLog.debug("Initialization complete");
        if (initListener != null) {
            initListener.onInitializationCompleted();
        }
    }
}
