package setup;

import items.AdsItem;

/**
 * The push set-up item: its int is the launcher type stored for notifications.
 */
public class FcmSettings extends AdsItem {
    public FcmSettings(int launcherType) {
        super(launcherType);
    }
}
