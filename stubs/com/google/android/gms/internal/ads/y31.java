// Stand-in for Tink's KeyParser (renamed in the ads SDK): f parses a key from its proto
// serialization.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import shared.CryptoKey;

public interface y31 {
    CryptoKey f(s41 serialized) throws GeneralSecurityException;
}
