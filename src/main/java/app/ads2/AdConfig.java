package app.ads2;

/**
 * The app's banner unit ids.
 */
public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();

    public final String centerBannerId = shared.AdConfig.adUnitPrefix() + "/center_banner";
    public final String bottomBannerId = shared.AdConfig.adUnitPrefix() + "/bottom_banner";

    public static AdConfig get() {
        return INSTANCE;
    }
}
