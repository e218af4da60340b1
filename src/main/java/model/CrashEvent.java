package model;

/**
 * One crash event of a session: when it happened (epoch millis), its type and its message.
 */
public final class CrashEvent {
    public final long timestamp;
    public final String type;
    public final String message;

    public CrashEvent(long timestamp, String type, String message) {
        this.timestamp = timestamp;
        this.type = type;
        this.message = message;
    }
}
