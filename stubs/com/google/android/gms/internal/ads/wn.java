// Stand-in for Tink's AesEaxParameters.Builder (renamed in the ads SDK): S sets the key size, J the
// IV size, Z the tag size and u the variant; g0 builds.
package com.google.android.gms.internal.ads;

public final class wn {
    public s21 u;
    private int keySizeBytes;
    private int ivSizeBytes;
    private int tagSizeBytes;

    public void S(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
    }

    public void J(int ivSizeBytes) {
        this.ivSizeBytes = ivSizeBytes;
    }

    /** Sets the tag to 16 bytes, the AES block size; the key proto stores no tag size. */
    public void Z() {
        this.tagSizeBytes = 16;
    }

    /** Builds the parameters. */
    public t21 g0() {
        return new t21(keySizeBytes, ivSizeBytes, tagSizeBytes, u);
    }
}
