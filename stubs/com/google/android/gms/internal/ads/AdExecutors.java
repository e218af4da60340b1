// Stand-in for the Mobile Ads SDK's executors: a background and a secondary single-thread executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = newExecutor("AdsBackground");
    public static final Executor secondary = newExecutor("AdsSecondary");

    private AdExecutors() {
    }

    private static Executor newExecutor(String name) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
