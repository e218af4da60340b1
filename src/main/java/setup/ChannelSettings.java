package setup;

import items.AdsItem;

/**
 * A notification channel to create: action 1 makes it the default channel, 2 the second one.
 */
public class ChannelSettings extends AdsItem {
    public int action;
    public String id;
    public String name;
    public String description;
    public int importance;
    public int lockscreenVisibility;
    public boolean showBadge;
    public boolean deleteOldChannel;

    public ChannelSettings() {
        super(0);
    }
}
