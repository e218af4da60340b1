package adutil;

/**
 * The shared network state of the ad requests, created once on the first interstitial request.
 */
public final class NetworkState {
    public static NetworkState instance;
}
