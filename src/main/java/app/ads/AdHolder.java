package app.ads;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import entity.AdsEntity;

/**
 * Three slots that an ad path hands on: who owns it, what it shows, and where.
 */
public final class AdHolder {
    public final Object owner;
    public final Object content;
    public final Object container;

    /**
     * The progress overlay: a ProgressBar shown in a RelativeLayout of the context.
     */
    public AdHolder(Context context) {
        this.owner = context;
        this.content = new ProgressBar(context);
        this.container = new RelativeLayout(context);
    }

    /**
     * The interstitial of an activity, with the entity that names its unit.
     */
    public AdHolder(Context context, AdsEntity entity, ActivityHolder holder) {
        this.owner = holder;
        this.content = entity;
        this.container = context;
    }
}
