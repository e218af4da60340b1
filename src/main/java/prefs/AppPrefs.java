package prefs;

import android.content.Context;

/**
 * App settings: the no-ads flag and the launcher entry that push notifications open.
 */
public final class AppPrefs extends Prefs {
    public final String noAdsKey = "no_ads";
    public final String launcherPathKey = "launcher_path";
    public final String launcherTypeKey = "launcher_type";
    public final String launcherIconKey = "launcher_icon";

    private AppPrefs(Context context) {
        super(context, "app_prefs");
    }

    public static AppPrefs getInstance(Context context) {
        return new AppPrefs(context);
    }
}
