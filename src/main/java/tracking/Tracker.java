package tracking;

import android.os.SystemClock;

import app.ads2.AdLog;

/**
 * Marks the start of a ruler session.
 */
public final class Tracker {
    public static long startedAt;

    public static void start() {
        startedAt = SystemClock.elapsedRealtime();
        AdLog.log("Tracker", "session start=" + startedAt);
    }
}
