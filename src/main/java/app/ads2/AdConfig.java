/*
 * Holds the app's banner and interstitial unit ids in one shared instance.
 */
package app.ads2;

/**
 * The app's banner and interstitial unit ids.
 */
public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();

    /**
     * Each id joins the publisher prefix with a fixed path, e.g. the prefix plus "/center_banner".
     * All three are built once, when INSTANCE is created.
     */
    public final String centerBannerId = shared.AdConfig.adUnitPrefix() + "/center_banner";
    public final String bottomBannerId = shared.AdConfig.adUnitPrefix() + "/bottom_banner";
    public final String interstitialId = shared.AdConfig.adUnitPrefix() + "/interstitial";

    public static AdConfig get() {
        return INSTANCE;
    }
}
