// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: the outcome of an interstitial load.
package adformat;

public abstract class InterstitialLoadCallback {
    public abstract void onAdLoaded(InterstitialUnit ad);

    public abstract void onAdFailedToLoad(String error);
}
