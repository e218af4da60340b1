// Stand-in for the Mobile Ads SDK's flag definitions: each flag is an object with a default value.
package com.google.android.gms.internal.ads;

import android.content.Context;

import logging.SdkLog;

public final class AdFlags {
    /** Whether the SDK may initialize off the main thread. */
    public static final Flag initOffMainThread = new Flag("initOffMainThread", false);

    private AdFlags() {
    }

    /** No flags are served here, so every flag keeps its default. */
    public static void initialize(Context context) {
        SdkLog.debug("Flags initialized with their defaults");
    }

    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
