package app.intro;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The permission-denied dialog's callbacks: cancel opens this app's page in the system settings,
 * where the permission can be allowed.
 */
public final class PermissionDialogListener {
    public final PermissionBaseActivity activity;

    public PermissionDialogListener(PermissionBaseActivity activity) {
        this.activity = activity;
    }

    public void onCancel() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
