package analytics;

/**
 * Analytics parameter names.
 */
public final class Constants {
    public static final String VALUE = "value";
}
