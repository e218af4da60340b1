// Stand-in for Tink's AesEaxParameters.Variant (renamed in the ads SDK): b is TINK, c is CRUNCHY,
// d is NO_PREFIX; told apart by identity.
package com.google.android.gms.internal.ads;

public final class s21 {
    public static final s21 b = new s21();
    public static final s21 c = new s21();
    public static final s21 d = new s21();

    private s21() {
    }
}
