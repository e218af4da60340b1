package shared;

/**
 * The publisher part of the app's ad unit ids.
 */
public final class AdConfig {
    public static final String PUBLISHER_ID = "ca-app-pub-0000000000000000";

    public static String adUnitPrefix() {
        return PUBLISHER_ID;
    }
}
