// Stand-in for Tink's ChaCha20Poly1305Key (renamed in the ads SDK): the key bytes, the variant and
// the id requirement it was made from.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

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

    /**
     * Makes the key. The key must be 32 bytes, and it has an id exactly when its variant adds a
     * prefix (every variant but NO_PREFIX).
     */
    public static e31 x(f31 variant, q8_2 keyBytes, Integer idRequirement) throws GeneralSecurityException {
        if (keyBytes.toByteArray().length != 32) {
            throw new GeneralSecurityException("ChaCha20Poly1305 keys are 32 bytes");
        }
        if ((variant == f31.d) != (idRequirement == null)) {
            throw new GeneralSecurityException("Id requirement does not fit variant " + variant.a);
        }
        return new e31(variant, keyBytes, idRequirement);
    }
}
