// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: recorded exceptions are written to Logcat.
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Recorded exceptions only go to Logcat, unlike Crashlytics, which reports them as non-fatal
 * events.
 */
public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "recordException: " + throwable, throwable);
    }
}
