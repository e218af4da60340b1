// Stand-in for Tink's ProtoKeySerialization (renamed in the ads SDK): a serialized key, that is its
// type URL (a), its serialized key proto (c), its output prefix (e) and its id requirement (f).
package com.google.android.gms.internal.ads;

public final class p41 implements s41 {
    public final String a;
    public final ProtoBytes c;
    public final g81 e;
    public final Integer f;

    public p41(String a, ProtoBytes c, g81 e, Integer f) {
        this.a = a;
        this.c = c;
        this.e = e;
        this.f = f;
    }
}
