// Stand-in for Tink's AesEaxParameters (renamed in the ads SDK): key, IV and tag sizes in bytes and
// the variant; made by wn.
package com.google.android.gms.internal.ads;

public final class t21 {
    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final int tagSizeBytes;
    public final s21 variant;

    t21(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, s21 variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
