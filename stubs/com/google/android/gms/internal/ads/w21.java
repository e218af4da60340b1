// Stand-in for Tink's AesGcmParameters.Variant (renamed in the ads SDK): b is TINK, c is CRUNCHY,
// d is NO_PREFIX.
package com.google.android.gms.internal.ads;

public final class w21 {
    public static final w21 b = new w21("TINK");
    public static final w21 c = new w21("CRUNCHY");
    public static final w21 d = new w21("NO_PREFIX");

    private final String name;

    private w21(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
