package model;

import android.content.Context;

import ads.AdLoadListener;

import app.ads2.OmidBridge;

/**
 * A native ad loader: made for an ad unit id, or on the shared OmidBridge for a context. listener
 * hears how loading went.
 */
public final class Loader {
    public final String adUnitId;
    public final OmidBridge bridge;
    public final Context context;
    public AdLoadListener listener;

    public Loader(String adUnitId) {
        this(adUnitId, null, null);
    }

    public Loader(OmidBridge bridge, Context context) {
        this(null, bridge, context);
    }

    private Loader(String adUnitId, OmidBridge bridge, Context context) {
        this.adUnitId = adUnitId;
        this.bridge = bridge;
        this.context = context;
    }
}
