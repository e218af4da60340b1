package support;

import android.app.Activity;

import app.ads2.AdLog;
import app.permission.PermissionCallback;

/**
 * Whether the ruler screen may post notifications; a grant from the permission request lands here.
 */
public final class NotificationPermission implements PermissionCallback {
    public final Activity activity;
    public boolean granted;

    public NotificationPermission(Activity activity) {
        this.activity = activity;
    }

    public void setGranted(boolean granted) {
        this.granted = granted;
        AdLog.log("NotificationPermission", "granted=" + granted);
    }

    @Override
    public void onPermissionResult(boolean granted) {
        setGranted(granted);
    }
}
