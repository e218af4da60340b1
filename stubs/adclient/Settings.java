// Stand-in for the Mobile Ads SDK's settings singleton, which holds the flag values.
package adclient;

public final class Settings {
    public static final Settings instance = new Settings();

    public final FlagHolder flagHolder = new FlagHolder();

    private Settings() {
    }
}
