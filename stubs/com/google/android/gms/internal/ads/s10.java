// Stand-in for an ads SDK internal listener: o is its one callback.
package com.google.android.gms.internal.ads;

public interface s10 {
    void o();
}
