// Stand-in for Tink's AesEaxKey.Builder (renamed in the ads SDK): r is the parameters, s the key
// bytes and t the id requirement; j builds the key.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class tp0 {
    public t21 r;
    public q8_2 s;
    public Integer t;

    /**
     * The two ints are the merge keys of the class this one was merged into; they pick this role.
     */
    public tp0(int key, int subKey) {
    }

    /**
     * Builds the key. The bytes must match the parameters' key size, and the key has an id exactly
     * when its variant adds a prefix (every variant but NO_PREFIX).
     */
    public x41 j() throws GeneralSecurityException {
        if (r == null || s == null) {
            throw new GeneralSecurityException("Parameters and key bytes are required");
        }
        if (s.toByteArray().length != r.keySizeBytes) {
            throw new GeneralSecurityException("Key size does not match the parameters");
        }
        if ((r.variant == s21.d) != (t == null)) {
            throw new GeneralSecurityException("Id requirement does not fit the variant");
        }
        return new x41(r, s, t);
    }
}
