package app.ads2;

/**
 * The one ads manager of the process.
 */
public final class AdsManager {
    public static final AdsManager INSTANCE = new AdsManager();

    public static AdsManager getInstance() {
        return INSTANCE;
    }
}
