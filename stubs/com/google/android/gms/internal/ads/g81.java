// Stand-in for Tink's OutputPrefixType proto enum (renamed in the ads SDK), in wire order.
package com.google.android.gms.internal.ads;

public enum g81 {
    UNKNOWN,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY;

    /** The printable name, as used in error messages. */
    public String a() {
        return name();
    }
}
