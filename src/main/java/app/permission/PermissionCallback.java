package app.permission;

/**
 * Told when a requested permission is granted.
 */
public interface PermissionCallback {
    void onPermissionResult(boolean granted);
}
