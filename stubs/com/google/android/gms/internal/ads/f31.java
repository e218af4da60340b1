// Stand-in for Tink's ChaCha20Poly1305Parameters.Variant (renamed in the ads SDK): b is TINK, c is
// CRUNCHY, d is NO_PREFIX; a is the name.
package com.google.android.gms.internal.ads;

public final class f31 {
    public static final f31 b = new f31("TINK");
    public static final f31 c = new f31("CRUNCHY");
    public static final f31 d = new f31("NO_PREFIX");

    public final String a;

    private f31(String a) {
        this.a = a;
    }
}
