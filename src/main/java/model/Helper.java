package model;

import app.ads2.SingletonHolder;

/**
 * The helper that SingletonHolder hands out, tied to the holder that made it.
 */
public final class Helper {
    public final SingletonHolder holder;

    public Helper(SingletonHolder holder) {
        this.holder = holder;
    }
}
