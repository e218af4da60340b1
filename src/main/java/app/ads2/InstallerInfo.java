package app.ads2;

import android.content.Context;

/**
 * The package that installed this app, "" when there is none (e.g. a sideloaded build).
 */
public final class InstallerInfo {
    public final String installerPackageName;

    private InstallerInfo(String installerPackageName) {
        this.installerPackageName = installerPackageName;
    }

    @SuppressWarnings("deprecation")
    public static InstallerInfo with(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return new InstallerInfo(installer == null ? "" : installer);
    }
}
