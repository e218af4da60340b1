// Stand-in for a compiler-merged lambda class: the deferred step that closes a screen.
package androidx.activity;

import android.app.Activity;

public final class d_2 implements Runnable {
    public final int q;
    public final Activity r;

    public d_2(int q, Activity r) {
        this.q = q;
        this.r = r;
    }

    @Override
    public void run() {
        r.finish();
    }
}
