// Stand-in for Tink's ChaCha20Poly1305ProtoSerialization (renamed in the ads SDK): a is its
// registry entry.
package com.google.android.gms.internal.ads;

public final class h31 {
    public static final i41 a = new i41();
}
