// Stand-in for media3's MediaCodecInfo (renamed in the ads SDK): a is the codec's name.
package com.google.android.gms.internal.ads;

public final class kk1 {
    public final String a;

    public kk1(String a) {
        this.a = a;
    }
}
