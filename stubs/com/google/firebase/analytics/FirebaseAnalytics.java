// Stand-in for Firebase Analytics' FirebaseAnalytics: each logged event is written to Logcat.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Writes "logEvent: <name> <params>" under the tag "FirebaseAnalytics". */
    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "logEvent: " + name + " " + params);
    }

    public static final class Param {
        public static final String GROUP_ID = "group_id";
        public static final String ITEM_ID = "item_id";

        private Param() {
        }
    }
}
