// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: told when the SDK is initialized.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
