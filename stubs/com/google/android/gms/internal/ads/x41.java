// Stand-in for Tink's AesEaxKey (renamed in the ads SDK): the parameters, key bytes and id
// requirement it was built from by tp0.
package com.google.android.gms.internal.ads;

import shared.CryptoKey;

public final class x41 implements CryptoKey {
    public final t21 params;
    public final q8_2 keyBytes;
    public final Integer idRequirement;

    x41(t21 params, q8_2 keyBytes, Integer idRequirement) {
        this.params = params;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
