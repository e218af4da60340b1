package bootstrap;

import android.app.Application;

import app.ads2.AdLog;

/**
 * App-wide start-up: keeps the application for code that has no context of its own.
 */
public final class AppInitializer {
    public static Application application;

    public static void init(Application app) {
        application = app;
        AdLog.log("AppInitializer", "init " + app.getClass().getSimpleName());
    }
}
