// Stand-in for Tink's ChaCha20Poly1305Parameters (renamed in the ads SDK): a is the variant.
package com.google.android.gms.internal.ads;

public final class g31 implements u11 {
    public final f31 a;

    public g31(f31 a) {
        this.a = a;
    }
}
