// Stand-in for Google Mobile Ads' FullScreenContentCallback: told when a shown ad is dismissed.
package adformat;

public interface FullScreenCallback {
    void onAdDismissedFullScreenContent();
}
