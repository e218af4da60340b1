// Stand-in for the Mobile Ads SDK's init listener: marks the manager initialized and tells its callbacks.
package adclient;

public final class InitListenerAdapter {
    private final MobileAdsSettingManager manager;

    public InitListenerAdapter(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitializationCompleted() {
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            manager.notifyCallbacks();
        }
    }
}
