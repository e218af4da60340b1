// Stand-in for Tink's AesGcmProtoSerialization (renamed in the ads SDK): a is its
// registry entry.
package com.google.android.gms.internal.ads;

public final class y21 {
    public static final i41 a = new i41();
}
