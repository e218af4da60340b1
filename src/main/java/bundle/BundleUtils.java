package bundle;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The default parameters of the app's analytics events: the app version, and the label if given.
 */
public final class BundleUtils {

    public static Bundle create(Context context, String label) {
        Bundle params = new Bundle();
        try {
            params.putString("app_version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(label)) {
            params.putString("label", label);
        }
        return params;
    }
}
