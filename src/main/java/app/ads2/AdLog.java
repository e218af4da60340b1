package app.ads2;

import android.util.Log;

/**
 * The app's debug logger: every call writes its parts, joined by spaces, to Logcat.
 */
public final class AdLog {
    public static final String TAG = "AdLog";

    public static void log(String... parts) {
        Log.i(TAG, join(parts));
    }

    public static void debug(String... parts) {
        Log.d(TAG, join(parts));
    }

    public static void c(String message) {
        Log.d(TAG, message);
    }

    public static void forceLog(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    /**
     * The simple name of the class that created the throwable, used as a tag.
     */
    public static String className(Throwable throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        if (trace.length == 0) {
            return TAG;
        }
        String name = trace[0].getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public static String join(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
        return sb.toString();
    }
}
