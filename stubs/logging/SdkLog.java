// Stand-in for the Mobile Ads SDK's logger: writes to Logcat under the tag "Ads".
package logging;

import android.util.Log;

public final class SdkLog {
    private static final String TAG = "Ads";

    private SdkLog() {
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
