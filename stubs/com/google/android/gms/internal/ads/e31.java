// Stand-in for Tink's ChaCha20Poly1305Key (renamed in the ads SDK): the key bytes, the variant and
// the id requirement it was made from.
package com.google.android.gms.internal.ads;

import shared.CryptoKey;

public final class e31 implements CryptoKey {
    public final f31 variant;
    public final q8_2 keyBytes;
    public final Integer idRequirement;

    private e31(f31 variant, q8_2 keyBytes, Integer idRequirement) {
        this.variant = variant;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }

    /** Makes the key from its variant, bytes and id requirement. */
    public static e31 x(f31 variant, q8_2 keyBytes, Integer idRequirement) {
        return new e31(variant, keyBytes, idRequirement);
    }
}
