// Stand-in for Tink's KeyTemplate proto builder (renamed in the ads SDK): f sets the type URL, g
// the value, e the output prefix; b builds a p71. Unset fields keep the proto defaults.
package com.google.android.gms.internal.ads;

public final class o71 {
    private String typeUrl = "";
    private ProtoBytes value = ProtoBytes.copyFrom(new byte[0]);
    private g81 outputPrefixType = g81.UNKNOWN;

    public void f(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public void g(ProtoBytes value) {
        this.value = value;
    }

    public void e(g81 outputPrefixType) {
        this.outputPrefixType = outputPrefixType;
    }

    public Object b() {
        return new p71(typeUrl, value, outputPrefixType);
    }
}
