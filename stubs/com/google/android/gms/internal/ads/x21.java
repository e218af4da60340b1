// Stand-in for Tink's AesGcmParameters (renamed in the ads SDK): a is the key size in bytes, b the
// variant.
package com.google.android.gms.internal.ads;

public final class x21 implements u11 {
    public final int a;
    public final w21 b;

    public x21(int a, w21 b) {
        this.a = a;
        this.b = b;
    }
}
