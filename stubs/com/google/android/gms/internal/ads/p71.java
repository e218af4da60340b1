// Stand-in for Tink's KeyTemplate proto (renamed in the ads SDK): type URL, serialized key format
// and output prefix; built by o71.
package com.google.android.gms.internal.ads;

public final class p71 {
    public final String typeUrl;
    public final ProtoBytes value;
    public final g81 outputPrefixType;

    p71(String typeUrl, ProtoBytes value, g81 outputPrefixType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
    }

    /** A new, empty builder. */
    public static o71 v() {
        return new o71();
    }
}
