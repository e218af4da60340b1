/*
 * Application base that runs AppInitializer once the base context is attached; attachBaseContext
 * delegates to attachContext, and onCreate only calls the superclass.
 */
package app.ads;

import android.app.Application;
import android.content.Context;

import bootstrap.AppInitializer;

public abstract class BaseApplication extends Application {

    public long launchTime=0;

    public BaseApplication() {
    }

    public final void attachContext(Context context) {
        super.attachBaseContext(context);
        // Runs after the base context is attached, so the initializer gets an application with a
        // working context.
        AppInitializer.init(this);
    }

    @Override
    public final void attachBaseContext(Context context) {
        attachContext(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
