// Stand-in for Tink's ProtoParametersSerialization (renamed in the ads SDK): parameters serialized
// as the key template it holds.
package com.google.android.gms.internal.ads;

public final class q41 {
    public final p71 keyTemplate;

    private q41(p71 keyTemplate) {
        this.keyTemplate = keyTemplate;
    }

    public static q41 a(p71 keyTemplate) {
        return new q41(keyTemplate);
    }
}
