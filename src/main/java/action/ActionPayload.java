package action;

import items.AdsItem;

/**
 * The item that a screen's ActionTask of kind 2 runs.
 */
public class ActionPayload extends AdsItem {
    public ActionPayload(int launcherType) {
        super(launcherType);
    }
}
