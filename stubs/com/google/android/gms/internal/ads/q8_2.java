// Stand-in for Tink's SecretBytes (renamed in the ads SDK): a private copy of key bytes.
package com.google.android.gms.internal.ads;

public final class q8_2 {
    private final byte[] bytes;

    private q8_2(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Copies the given bytes, so later changes to the array do not reach the key. */
    public static q8_2 w(byte[] bytes) {
        return new q8_2(bytes.clone());
    }

    /** A copy of the bytes. */
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
