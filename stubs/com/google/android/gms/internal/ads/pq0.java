// Stand-in for media3's HandlerWrapper (renamed in the ads SDK): holds the handler it wraps.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public final class pq0 {
    public final Handler handler;

    public pq0(Handler handler) {
        this.handler = handler;
    }
}
