package settings;

/**
 * Crash-session settings: getConfig().limits.maxEvents is how many events a session keeps.
 */
public final class SessionSettings {
    private final Config config;

    public SessionSettings(int maxEvents) {
        this.config = new Config(new Limits(maxEvents));
    }

    public Config getConfig() {
        return config;
    }

    /** The settings' values. */
    public static final class Config {
        public final Limits limits;

        Config(Limits limits) {
            this.limits = limits;
        }
    }

    /** The caps on what a session stores. */
    public static final class Limits {
        public final int maxEvents;

        Limits(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }
}
